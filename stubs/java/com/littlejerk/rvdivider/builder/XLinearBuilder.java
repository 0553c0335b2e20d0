// Replacement for the unavailable RecyclerView divider library, written from this app's callers: spacing and a drawable between rows of a vertical list.
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class XLinearBuilder {
    /** Adapter positions that get no divider below them; null means every row gets one. */
    public interface OnItemNoDivider {
        int[] getNoDividerPositions();
    }

    private final Context context;
    private final float density;
    private float spacingDp, paddingDp;
    private boolean showFirstTopLine, showLastLine, includeParentH, includeParentV;
    private int drawableRes;
    private OnItemNoDivider noDivider;

    public XLinearBuilder(Context context) {
        this.context = context;
        density = context.getResources().getDisplayMetrics().density;
    }

    public XLinearBuilder setSpacing(float dp) {
        spacingDp = dp;
        return this;
    }

    public XLinearBuilder setShowFirstTopLine(boolean show) {
        showFirstTopLine = show;
        return this;
    }

    public XLinearBuilder setShowLastLine(boolean show) {
        showLastLine = show;
        return this;
    }

    public XLinearBuilder setDrawableRes(int res) {
        drawableRes = res;
        return this;
    }

    /** Whether the line reaches into the list's own horizontal / vertical padding. */
    public XLinearBuilder setIncludeParentHVPadding(boolean horizontal, boolean vertical) {
        includeParentH = horizontal;
        includeParentV = vertical;
        return this;
    }

    /** Inset of the line at its left and right ends, in dp. */
    public XLinearBuilder setPadding(float dp) {
        paddingDp = dp;
        return this;
    }

    public XLinearBuilder setOnItemNoDivider(OnItemNoDivider noDivider) {
        this.noDivider = noDivider;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        final int spacing = Math.round(spacingDp * density), padding = Math.round(paddingDp * density);
        final Drawable drawable = drawableRes == 0 ? null : ContextCompat.getDrawable(context, drawableRes);
        return new RecyclerView.ItemDecoration() {
            private boolean below(int pos, int count) {
                if (pos == RecyclerView.NO_POSITION || (pos == count - 1 && !showLastLine)) return false;
                int[] skip = noDivider == null ? null : noDivider.getNoDividerPositions();
                if (skip != null) for (int s : skip) if (s == pos) return false;
                return true;
            }

            @Override
            public void getItemOffsets(Rect out, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                out.set(0, pos == 0 && showFirstTopLine ? spacing : 0, 0, below(pos, state.getItemCount()) ? spacing : 0);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                if (drawable == null || spacing == 0) return;
                int left = (includeParentH ? 0 : parent.getPaddingLeft()) + padding;
                int right = parent.getWidth() - (includeParentH ? 0 : parent.getPaddingRight()) - padding;
                c.save();
                if (!includeParentV) {
                    c.clipRect(0, parent.getPaddingTop(), parent.getWidth(), parent.getHeight() - parent.getPaddingBottom());
                }
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    int pos = parent.getChildAdapterPosition(child);
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int ty = Math.round(child.getTranslationY());
                    if (pos == 0 && showFirstTopLine) {
                        int bottom = child.getTop() - lp.topMargin + ty;
                        drawable.setBounds(left, bottom - spacing, right, bottom);
                        drawable.draw(c);
                    }
                    if (below(pos, state.getItemCount())) {
                        int top = child.getBottom() + lp.bottomMargin + ty;
                        drawable.setBounds(left, top, right, top + spacing);
                        drawable.draw(c);
                    }
                }
                c.restore();
            }
        };
    }
}
