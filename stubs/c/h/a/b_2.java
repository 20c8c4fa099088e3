package c.h.a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for the rating dialog library the app was built with, which no registry serves: a
 * dialog with a title, a description, stars with the note of the chosen one under them, and three
 * buttons. Submit hands the rating and the comment to the host activity.
 */
public class b_2 extends DialogFragment {
  public static final Factory ia = new Factory();
  public a_2 data;

  public static final class Factory {
    public b_2 a(a_2 data) {
      b_2 fragment = new b_2();
      fragment.data = data;
      return fragment;
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Context context = requireContext();
    c.h.a.b.b_2 host = (c.h.a.b.b_2) requireActivity();
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setPadding(48, 24, 48, 0);
    TextView description = new TextView(context);
    description.setText(data.g.text(context));
    layout.addView(description);
    RatingBar stars = new RatingBar(context);
    stars.setNumStars(data.a);
    stars.setStepSize(1f);
    layout.addView(stars, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT));
    TextView note = new TextView(context);
    if (data.l != 0) {
      note.setTextColor(ContextCompat.getColor(context, data.l));
    }
    layout.addView(note);
    stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
      int index = (int) rating - 1;
      note.setText(index >= 0 && index < data.s.size() ? data.s.get(index) : "");
    });
    stars.setRating(data.b);
    EditText comment = new EditText(context);
    if (data.j) {
      layout.addView(comment);
    }
    return new AlertDialog.Builder(context)
        .setTitle(data.f.text(context))
        .setView(layout)
        .setPositiveButton(data.c_4.text(context),
            (dialog, which) -> host.a((int) stars.getRating(), comment.getText().toString()))
        .setNegativeButton(data.d.text(context), (dialog, which) -> host.o())
        .setNeutralButton(data.e_4.text(context), (dialog, which) -> host.p())
        .create();
  }
}
