package ir.tapsell.plus.model;

/** Stand-in for the TapsellPlus SDK's report entry of one network. */
public class WaterfallViewInfo {
    private String name;
    private AdNetworkEnum adNetwork;
    private WaterfallItemStatus status;
    private String message;
    private Integer errorCode;

    public static final class WaterfallViewInfoBuilder {
        private final WaterfallViewInfo info = new WaterfallViewInfo();

        public static WaterfallViewInfoBuilder aWaterfallViewInfo(String name, AdNetworkEnum adNetwork,
                                                                  WaterfallItemStatus status) {
            WaterfallViewInfoBuilder builder = new WaterfallViewInfoBuilder();
            builder.info.name = name;
            builder.info.adNetwork = adNetwork;
            builder.info.status = status;
            return builder;
        }

        public WaterfallViewInfoBuilder withMessage(String message) {
            info.message = message;
            return this;
        }

        public WaterfallViewInfoBuilder withErrorCode(Integer errorCode) {
            info.errorCode = errorCode;
            return this;
        }

        public WaterfallViewInfo build() {
            return info;
        }
    }
}
