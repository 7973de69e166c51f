package dev.hotupdate.flutter_hot_update;

/**
 * Empty R placeholder class.
 */
public final class R {
    private R() {}
}
