package ir.tapsell.plus;

/** Stand-in for the TapsellPlus SDK's native banner layout ids (0 where the layout has no such view). */
public final class a_2 {
    public int a; // headline
    public int b; // description
    public int c; // banner image
    public int d; // media view
    public int e; // logo
    public int f; // call-to-action button
    public int g; // rate bar
    public int h; // title
    public int i; // clickable view
}
