package com.vellelin.snail.blessing.adapter;

/**
 * Final class that declares no fields or methods.
 */
public final class DyLiveAdapter$$ExternalSyntheticBackport0 {
}
