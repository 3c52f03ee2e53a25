package app.ads.adapter;

import app.logging.Logger;

import app.ads.tapsell.ShowErrorHandler;
import app.ads.tapsell.WaterfallManager;
import app.ads.tapsell.ZoneStore;
import app.dispatch.SdkInitTask;

import ir.tapsell.plus.c_2;
import ir.tapsell.plus.f_2;
import ir.tapsell.plus.r;
import ir.tapsell.plus.adNetworks.tapsell.a_2;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import ir.tapsell.plus.model.show.ShowParameter;

import android.view.ViewGroup;

import java.util.HashMap;

import app.ads.network.AdNetworkBase;
import app.ads.network.AdNetworkError;
import app.ads.network.AdNetworkListener;
import app.ads.network.AdResponse;
import app.ads.network.BannerRequestCallback;
import app.ads.network.ShowReportTask;

public class BaseAdNetwork {

  /**
   * Show-side listener; the show methods below do nothing while it is null.
   */
  public AdNetworkListener listener;
  /** A banner adapter's view is in its container; a load after that finishes the show. */
  public boolean isShown;
  /**
   * Request-side callback; reportShow and reportError do nothing while it is null.
   */
  public BannerRequestCallback callback;

  public BaseAdNetwork() {
  }

  /**
   * A full-screen adapter's kind: 0 an interstitial, 1 a rewarded video (nothing reads it).
   */
  public BaseAdNetwork(int fullScreenKind) {
  }

  /**
   * Marks the zone as won and reports the show to the waterfall manager with {@code true}.
   */
  public final void finishShow() {
    if (listener != null) {
      // The listener must be a ShowErrorHandler, or this cast throws ClassCastException.
      ShowErrorHandler handler = (ShowErrorHandler) listener;
      ShowParameter showParameter = handler.parameter;
      String tapsellZoneLocalId = showParameter.getZoneLocalId();
      // getZoneModel() must be non-null here, or this throws NullPointerException.
      String hbId = showParameter.getZoneModel().getZoneId();
      WaterfallManager manager = handler.manager;
      WaterfallManager.markWin(manager, tapsellZoneLocalId, hbId);
      WaterfallManager.onShowFinished(manager, showParameter, true);
    }
  }

  /**
   * Passes the ad response to the request callback.
   */
  public final void reportShow(AdResponse adResponse) {
    if (callback != null) {
      BannerRequestCallback requestCallback = callback;
      r.b(new ShowReportTask(requestCallback, requestCallback.zoneId,
          requestCallback.params, adResponse));
    }
  }

  public void requestAd(GeneralAdRequestParams adRequestParams,
        BannerRequestCallback callback) {
    this.callback = callback;
    // A standard banner's parameters go on to the banner form of the request, a native banner's
    // to the native one.
    if (adRequestParams instanceof StandardBannerAdRequestParams) {
      requestAd((StandardBannerAdRequestParams) adRequestParams, callback);
    } else if (adRequestParams.getAdType() == AdTypeEnum.NATIVE_BANNER) {
      requestNativeAd(adRequestParams, callback);
    }
  }

  public void requestAd(StandardBannerAdRequestParams adRequestParams, BannerRequestCallback callback) {
    this.callback = callback;
  }

  public void showAd(AdNetworkShowParams adNetworkShowParams) {
    listener = adNetworkShowParams.getAdNetworksShowCallback();
  }

  /** A banner's show goes on to the plain form unless the adapter shows banners itself. */
  public void showAd(AdNetworkStandardShowParams adNetworkShowParams) {
    showAd((AdNetworkShowParams) adNetworkShowParams);
  }

  /** Takes a banner's view out of its container. */
  public void destroyAd(AdResponse adResponse, ViewGroup bannerContainer) {
    if (bannerContainer != null) {
      bannerContainer.removeAllViews();
    }
  }

  /**
   * A native adapter's request, show and release of its ad; the others have none.
   */
  public void requestNativeAd(GeneralAdRequestParams adRequestParams, BannerRequestCallback callback) {
  }

  public void showNativeAd(AdNetworkNativeShowParams adNetworkNativeShowParams) {
  }

  public void destroyAd(AdResponse adResponse) {
  }

  /**
   * Reports a request error to the request callback.
   */
  public final void reportError(AdNetworkError error) {
    // Without a callback the error is dropped silently.
    if (callback != null) {
      BannerRequestCallback requestCallback = callback;
      r.b(new SdkInitTask(1, requestCallback.params, error));
    }
  }

  /**
   * Destroys the shown ad; for rewarded and interstitial ads the zone's cached
   * network and response are dropped as well.
   */
  public final void destroy() {
    // With no listener nothing is destroyed, including the cached entries.
    if (listener != null) {
      ShowErrorHandler handler = (ShowErrorHandler) listener;
      ShowParameter parameter = handler.parameter;
      r.b(new a_2(parameter, 1));
      String zoneLocalId = parameter.getZoneLocalId();
      AdTypeEnum adType = parameter.getAdType();
      Logger.e(false, "WaterfallManager", "destroyNonBannerAd() Called.");
      // Other ad types, such as banners, keep their cached network and response entries.
      if (adType.equals(AdTypeEnum.REWARDED_VIDEO) || adType.equals(AdTypeEnum.INTERSTITIAL)) {
        // Cached entries are keyed by zone local id; with no zone model or no registered network,
        // nothing is removed.
        ZoneModel model = ZoneStore.getInstance().getZoneModel(zoneLocalId);
        if (model != null) {
          AdNetworkBase network = f_2.b().getAdNetwork(model.getName());
          if (network != null) {
            HashMap<String, BaseAdNetwork> adNetworks = network.adNetworks;
            if (adNetworks != null) {
              adNetworks.remove(zoneLocalId);
            }
            HashMap<String, AdResponse> adResponses = network.adResponses;
            if (adResponses != null) {
              adResponses.remove(zoneLocalId);
            }
          }
        }
      }
    }
  }

  /**
   * Forwards a show error to the show listener.
   */
  public final void forwardError(AdNetworkError error) {
    // Without a listener the error is dropped silently.
    if (listener != null) {
      ((ShowErrorHandler) listener).onError(error);
    }
  }

  /**
   * Same as {@link #finishShow()}, but reports the show with {@code false}.
   */
  public final void startShow() {
    if (listener != null) {
      ShowErrorHandler handler = (ShowErrorHandler) listener;
      ShowParameter showParameter = handler.parameter;
      String tapsellZoneLocalId = showParameter.getZoneLocalId();
      String hbId = showParameter.getZoneModel().getZoneId();
      WaterfallManager manager = handler.manager;
      // Marks the zone as won exactly like finishShow; only the flag passed to onShowFinished
      // differs.
      WaterfallManager.markWin(manager, tapsellZoneLocalId, hbId);
      WaterfallManager.onShowFinished(manager, showParameter, false);
    }
  }

  /**
   * Runs the dismiss task for the shown ad.
   */
  public final void reportDismiss() {
    if (listener != null) {
      ShowErrorHandler handler = (ShowErrorHandler) listener;
      r.b(new c_2(handler.parameter, 1));
    }
  }
}
