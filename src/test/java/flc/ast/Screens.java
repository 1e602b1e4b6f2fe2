package flc.ast;

import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

/** What the screens show, read the way a user would. */
public final class Screens {
    private Screens() {
    }

    /** The text of the latest toast; utilcodex shows it in a view of its own. */
    public static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
