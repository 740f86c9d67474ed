// Stand-in for Material's bottom sheet dialog: a Dialog with the given theme whose content shows at the bottom of the screen, full width.
package d.d.a.a.o;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class b_2 extends Dialog {
    public b_2(Context context, int themeResId) {
        super(context, themeResId);
        // No dragging or swipe-to-dismiss, unlike Material's BottomSheetDialog.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
