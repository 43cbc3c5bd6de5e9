/*
 * Connects FirstActivity's view fields to the views of its layout and later disconnects them. Each
 * constructor fills every field by looking up its id under the source view; the quoted field name
 * describes the field if a required view is absent or of another type. unbind nulls every field,
 * and a second call throws because target is cleared first.
 */
package com.talrino.masudesaco.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrino.masudesaco.R;

public class FirstActivity_ViewBinding implements Unbinder {
  private FirstActivity target;

  /**
   * With no root given, lookups start at the activity window's decor view, so setContentView must
   * already have run.
   */
  public FirstActivity_ViewBinding(FirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirstActivity_ViewBinding(FirstActivity target, View source) {
    this.target = target;

    target.apppass = Utils.findRequiredViewAsType(source, R.id.apppass, "field 'apppass'", EditText.class);
    target.devicepass = Utils.findRequiredViewAsType(source, R.id.devicepass, "field 'devicepass'", EditText.class);
    target.devicespinner = Utils.findRequiredViewAsType(source, R.id.devicespinner, "field 'devicespinner'", MaterialSpinner.class);
    target.operatorspinner = Utils.findRequiredViewAsType(source, R.id.operatorspinner, "field 'operatorspinner'", MaterialSpinner.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
    target.simno = Utils.findRequiredViewAsType(source, R.id.simno, "field 'simno'", EditText.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
  }

  @Override
  public void unbind() {
    FirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apppass = null;
    target.devicepass = null;
    target.devicespinner = null;
    target.operatorspinner = null;
    target.save = null;
    target.simno = null;
    target.username = null;
  }
}
