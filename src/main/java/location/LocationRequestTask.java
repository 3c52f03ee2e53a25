/*
 * Both OkHttp callbacks reduce the location/european call to one LocationStatus and pass it, with
 * the activity kept from construction, to resolver.resolve through r.b.
 */
package location;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import app.logging.Logger;
import consentstatus.LocationStatus;
import ir.tapsell.plus.r;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

/**
 * The answer of location/european, {"isEuropean": true|false}, handed to the resolver on the main
 * thread. A failed call or another body leaves the location unknown.
 */
public final class LocationRequestTask implements Callback {
    public final LocationResolver resolver;
    public final Activity activity;

    public LocationRequestTask(LocationResolver resolver, Activity activity) {
        this.resolver = resolver;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.error("WebServices", "location/european failed: " + e.getMessage());
        // A failure still resolves, as unknown, so ConsentManager still runs and clears the ad
        // request that was waiting on the location.
        r.b(() -> resolver.resolve(activity, LocationStatus.UNKNOWN_LOCATION));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Starts as unknown, so a non-2xx code, a missing isEuropean key or a parse error each
        // leave UNKNOWN_LOCATION.
        LocationStatus status = LocationStatus.UNKNOWN_LOCATION;
        try {
            // A body that is not a JSON object fails the cast and malformed JSON fails the parse;
            // both throw RuntimeExceptions that the catch below takes.
            JsonElement european = response.isSuccessful()
                    ? ((JsonObject) JsonParser.parseString(response.body().string())).get("isEuropean") : null;
            if (european != null) {
                status = european.getAsBoolean() ? LocationStatus.EUROPEAN : LocationStatus.NOT_EUROPEAN;
            }
        } catch (RuntimeException e) {
            Logger.error("WebServices", "location/european answer: " + e.getMessage());
        }
        // An effectively final copy, because the lambda cannot capture status, which is reassigned
        // above.
        LocationStatus resolved = status;
        r.b(() -> resolver.resolve(activity, resolved));
    }
}
