package c.e.a;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the dialog library the app was built with, which no registry serves: a Dialog with
 * a title, a message, a positive button and, when asked for, a negative one. A tap hands the
 * dialog to that button's listener.
 */
public class e_2 {
  public final Dialog a;
  public final Button b;
  public final Button c_4;
  public f_2 g;
  public f_2 h;
  public boolean i;

  /**
   * The animation argument chose the original's entrance animation and is not used here.
   */
  public e_2(Context context, String title, String message, boolean cancelable, Object animation,
      boolean cancelOnTouchOutside) {
    a = new Dialog(context);
    a.requestWindowFeature(Window.FEATURE_NO_TITLE);
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setPadding(48, 48, 48, 24);
    TextView titleView = new TextView(context);
    titleView.setText(title);
    titleView.setTextSize(20);
    layout.addView(titleView);
    TextView messageView = new TextView(context);
    messageView.setText(message);
    layout.addView(messageView);
    LinearLayout buttons = new LinearLayout(context);
    c_4 = new Button(context);
    b = new Button(context);
    buttons.addView(c_4);
    buttons.addView(b);
    layout.addView(buttons);
    a.setContentView(layout);
    a.setCancelable(cancelable);
    a.setCanceledOnTouchOutside(cancelOnTouchOutside);
  }

  public void a() {
    c_4.setVisibility(i ? View.VISIBLE : View.GONE);
    b.setOnClickListener(view -> g.a(this));
    c_4.setOnClickListener(view -> h.a(this));
    a.show();
  }
}
