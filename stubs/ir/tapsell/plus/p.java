package ir.tapsell.plus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.MediaView;

/** Stand-in for the TapsellPlus SDK's native banner manager: the layout to inflate and its views. */
public final class p {
    public LayoutInflater a;
    public ir.tapsell.plus.a_2 b; // layout ids
    public ViewGroup c; // parent view
    public int d; // layout id
    public a_2 e; // the views of the shown ad

    public p(LayoutInflater inflater, ir.tapsell.plus.a_2 ids, ViewGroup parent, int layoutId) {
        a = inflater;
        b = ids;
        c = parent;
        d = layoutId;
    }

    /** The inflated root and the views found in it by the layout ids. */
    public static final class a_2 {
        public View a;
        public View b;
        public View c;
        public View d;
        public ImageView e;
        public ImageView f;
        public MediaView g;
        public View h;
        public View i;
        public View j;
    }
}
