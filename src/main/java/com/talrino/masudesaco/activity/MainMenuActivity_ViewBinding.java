/*
 * Sets the menu's recyclerView from the view with id recycler under the given root, throwing when
 * it is absent. On unbind it clears both that field and its own target, and a second unbind
 * throws.
 */
package com.talrino.masudesaco.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrino.masudesaco.R;

/**
 * Binds MainMenuActivity's view fields by id and clears them again on unbind.
 */
public class MainMenuActivity_ViewBinding implements Unbinder {
  private MainMenuActivity target;

  public MainMenuActivity_ViewBinding(MainMenuActivity target) {
    // Searches the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainMenuActivity_ViewBinding(MainMenuActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
