/*
 * Wires an EditCargoInfoView to its child views: the constructor looks up each required view by id
 * in the source, stores it in the target's fields, and attaches two listeners that forward blno
 * text edits and del clicks to the target's handler methods. unbind reverses this once, clearing
 * the target's fields and detaching both listeners through the view and watcher references kept in
 * this object. A missing or wrongly typed view makes the constructor throw instead of leaving a
 * field null.
 */
package group.eryu.yundao.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class EditCargoInfoView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private EditCargoInfoView target;

  private View view7f080120;

  /**
   * Kept so unbind can remove this exact watcher instance from the blno view.
   */
  private TextWatcher view7f080120TextWatcher;

  private View view7f080083;

  public EditCargoInfoView_ViewBinding(EditCargoInfoView target) {
    // Searches the target's own view tree, so every id bound below must be the target or one of
    // its descendants.
    this(target, target);
  }

  public EditCargoInfoView_ViewBinding(EditCargoInfoView target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.lbl_title, "field 'title'", TextView.class);
    // One lookup serves both the field and the listener, which is why the message names both.
    view = Utils.findRequiredView(source, R.id.edt_blno, "field 'blno' and method 'onBlnoChanged'");
    target.blno = Utils.castView(view, R.id.edt_blno, "field 'blno'", AutoCompleteTextView.class);
    view7f080120 = view;
    // Only onTextChanged does anything; the text, offsets and counts are dropped because
    // onBlnoChanged takes no arguments.
    view7f080120TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onBlnoChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f080120TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'del' and method 'onDelClick'");
    target.del = Utils.castView(view, R.id.btn_del, "field 'del'", ImageButton.class);
    view7f080083 = view;
    // The debouncing listener suppresses repeated clicks in quick succession before calling
    // onDelClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClick();
      }
    });
    target.cargoWeight = Utils.findRequiredViewAsType(source, R.id.edt_cargo_weight, "field 'cargoWeight'", EditText.class);
    target.cargoCount = Utils.findRequiredViewAsType(source, R.id.edt_cargo_count, "field 'cargoCount'", EditText.class);
    target.cargoSize = Utils.findRequiredViewAsType(source, R.id.edt_cargo_size, "field 'cargoSize'", EditText.class);
  }

  @Override
  public void unbind() {
    EditCargoInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.blno = null;
    target.del = null;
    target.cargoWeight = null;
    target.cargoCount = null;
    target.cargoSize = null;

    ((TextView) view7f080120).removeTextChangedListener(view7f080120TextWatcher);
    view7f080120TextWatcher = null;
    view7f080120 = null;
    view7f080083.setOnClickListener(null);
    view7f080083 = null;
  }
}
