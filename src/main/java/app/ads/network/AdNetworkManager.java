package app.ads.network;

import android.content.Context;

import java.util.EnumMap;
import java.util.Map;

import app.ads.admob.AdMobImp;
import ir.tapsell.plus.model.AdNetworkEnum;
import mintegral.MintegralNetwork;

/** The app's ad networks by name (ir.tapsell.plus.f_2.b() gives the one manager). */
public final class AdNetworkManager {
    public final Map<AdNetworkEnum, AdNetworkBase> networks = new EnumMap<>(AdNetworkEnum.class);

    /** Creates the networks the app holds an implementation of, AdMob and Mintegral, once. */
    public void initialize(Context context) {
        networks.computeIfAbsent(AdNetworkEnum.AD_MOB, name -> new AdMobImp(context));
        networks.computeIfAbsent(AdNetworkEnum.MINTEGRAL, name -> new MintegralNetwork(context));
    }

    /** Null for a network the app does not hold. */
    public AdNetworkBase getAdNetwork(AdNetworkEnum name) {
        return networks.get(name);
    }
}
