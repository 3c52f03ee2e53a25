package ir.tapsell.plus.model;

/** Stand-in for the TapsellPlus SDK's error body of its web API. */
public class DefaultErrorModel {
    private String name;

    public String getName() {
        return name;
    }
}
