/*
 * Assigns SetPointActivity's eleven text fields, tie1 to tie11, and their paired buttons, btn1 to
 * btn11, from views under one root. All of them are set to null again on unbind. Each lookup
 * throws if its id is missing or its view is not of the declared type, so the layout must hold all
 * twenty-two views. Unbind may run only once: it nulls its own target first, so a second call
 * finds null and throws.
 */
package com.talrino.masudesaco.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.talrino.masudesaco.R;

/**
 * Binds SetPointActivity's view fields by id and clears them again on unbind.
 */
public class SetPointActivity_ViewBinding implements Unbinder {
  private SetPointActivity target;

  public SetPointActivity_ViewBinding(SetPointActivity target) {
    // The one-argument form searches the window's decor view, which holds whatever content
    // setContentView installed.
    this(target, target.getWindow().getDecorView());
  }

  public SetPointActivity_ViewBinding(SetPointActivity target, View source) {
    this.target = target;

    // Fields are bound in pairs: a text field, then the button with the same number. The quoted
    // description names the field in the exception if that lookup fails.
    target.tie1 = Utils.findRequiredViewAsType(source, R.id.tie1, "field 'tie1'", TextInputEditText.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", AppCompatButton.class);
    target.tie2 = Utils.findRequiredViewAsType(source, R.id.tie2, "field 'tie2'", TextInputEditText.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", AppCompatButton.class);
    target.tie3 = Utils.findRequiredViewAsType(source, R.id.tie3, "field 'tie3'", TextInputEditText.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", AppCompatButton.class);
    target.tie4 = Utils.findRequiredViewAsType(source, R.id.tie4, "field 'tie4'", TextInputEditText.class);
    target.btn4 = Utils.findRequiredViewAsType(source, R.id.btn4, "field 'btn4'", AppCompatButton.class);
    target.tie5 = Utils.findRequiredViewAsType(source, R.id.tie5, "field 'tie5'", TextInputEditText.class);
    target.btn5 = Utils.findRequiredViewAsType(source, R.id.btn5, "field 'btn5'", AppCompatButton.class);
    target.tie6 = Utils.findRequiredViewAsType(source, R.id.tie6, "field 'tie6'", TextInputEditText.class);
    target.btn6 = Utils.findRequiredViewAsType(source, R.id.btn6, "field 'btn6'", AppCompatButton.class);
    target.tie7 = Utils.findRequiredViewAsType(source, R.id.tie7, "field 'tie7'", TextInputEditText.class);
    target.btn7 = Utils.findRequiredViewAsType(source, R.id.btn7, "field 'btn7'", AppCompatButton.class);
    target.tie8 = Utils.findRequiredViewAsType(source, R.id.tie8, "field 'tie8'", TextInputEditText.class);
    target.btn8 = Utils.findRequiredViewAsType(source, R.id.btn8, "field 'btn8'", AppCompatButton.class);
    target.tie9 = Utils.findRequiredViewAsType(source, R.id.tie9, "field 'tie9'", TextInputEditText.class);
    target.btn9 = Utils.findRequiredViewAsType(source, R.id.btn9, "field 'btn9'", AppCompatButton.class);
    target.tie10 = Utils.findRequiredViewAsType(source, R.id.tie10, "field 'tie10'", TextInputEditText.class);
    target.btn10 = Utils.findRequiredViewAsType(source, R.id.btn10, "field 'btn10'", AppCompatButton.class);
    target.tie11 = Utils.findRequiredViewAsType(source, R.id.tie11, "field 'tie11'", TextInputEditText.class);
    target.btn11 = Utils.findRequiredViewAsType(source, R.id.btn11, "field 'btn11'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    SetPointActivity target = this.target;
    // Copying target to a local before nulling the member marks the binding as spent while the
    // lines below still clear the activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so a new binding needs its matching
    // null.
    target.tie1 = null;
    target.btn1 = null;
    target.tie2 = null;
    target.btn2 = null;
    target.tie3 = null;
    target.btn3 = null;
    target.tie4 = null;
    target.btn4 = null;
    target.tie5 = null;
    target.btn5 = null;
    target.tie6 = null;
    target.btn6 = null;
    target.tie7 = null;
    target.btn7 = null;
    target.tie8 = null;
    target.btn8 = null;
    target.tie9 = null;
    target.btn9 = null;
    target.tie10 = null;
    target.btn10 = null;
    target.tie11 = null;
    target.btn11 = null;
  }
}
