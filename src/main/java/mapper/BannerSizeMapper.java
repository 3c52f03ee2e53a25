package mapper;

import com.mbridge.msdk.out.BannerSize;

import ir.tapsell.plus.TapsellPlusBannerType;

/**
 * Maps a TapsellPlus banner type to a Mintegral banner size: the sizes Mintegral names get their
 * own type, every other type a developer-set size of its width and height in dp.
 */
public final class BannerSizeMapper {
    private BannerSizeMapper() {
    }

    /** Returns null for a missing banner type, which has no Mintegral size. */
    public static BannerSize toBannerSize(TapsellPlusBannerType type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case BANNER_320x50:
                return new BannerSize(BannerSize.STANDARD_TYPE, 320, 50);
            case BANNER_320x90:
                return new BannerSize(BannerSize.LARGE_TYPE, 320, 90);
            case BANNER_300x250:
                return new BannerSize(BannerSize.MEDIUM_TYPE, 300, 250);
            default:
                // The name carries the size, e.g. BANNER_728x90.
                String[] size = type.name().substring("BANNER_".length()).split("x");
                return new BannerSize(BannerSize.DEV_SET_TYPE, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
        }
    }
}
