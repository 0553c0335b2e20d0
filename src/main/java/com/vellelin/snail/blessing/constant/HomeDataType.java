package com.vellelin.snail.blessing.constant;

/**
 * Row types of the home and local-life lists, as the server sends them. 0 is left for the
 * fallback row, which the lists filter out.
 */
public enum HomeDataType {
    DATA_TYPE_DY_LIVE(1),
    DATA_TYPE_DY_PRODUCT(2),
    DATA_TYPE_LOCAL_LIFE(3),
    DATA_TYPE_MOCK_MSG(4),
    DATA_TYPE_RED_PKG(5),
    DATA_TYPE_FEED_AD(6);

    private final int type;

    HomeDataType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
