package ir.tapsell.plus.model;

/** Stand-in for the TapsellPlus SDK's initialization error of one network. */
public class AdNetworkError {
}
