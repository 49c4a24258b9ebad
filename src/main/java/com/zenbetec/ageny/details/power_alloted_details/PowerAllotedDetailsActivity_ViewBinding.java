/*
 * Connects PowerAllotedDetailsActivity to its layout. It stores each view found by id in the
 * activity's fields, including a RecyclerView, a CardView and an OtherView, and wires the back
 * button to onViewClicked. Construction must come after the layout is set. unbind then clears the
 * fields and detaches the listener, and it may run only once.
 */
package com.zenbetec.ageny.details.power_alloted_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class PowerAllotedDetailsActivity_ViewBinding implements Unbinder {
  private PowerAllotedDetailsActivity target;

  /**
   * Kept so unbind can detach the listener even after target.back is set to null.
   */
  private View backView;

  @UiThread
  public PowerAllotedDetailsActivity_ViewBinding(PowerAllotedDetailsActivity target) {
    // Searching from the window's decor view reaches every view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerAllotedDetailsActivity_ViewBinding(final PowerAllotedDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if R.id.back is missing. The text only labels the error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // Repeat taps arriving before the pending click is handled are ignored, so onViewClicked runs
    // once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Every lookup must succeed with the stated type, or binding stops with an exception and the
    // remaining fields stay unset.
    target.deviceId = Utils.findRequiredViewAsType(source, R.id.deviceId, "field 'deviceId'", TextView.class);
    target.getname = Utils.findRequiredViewAsType(source, R.id.getname, "field 'getname'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The layout id uses an underscore while the field uses camel case. Both must be kept in step
    // when renaming.
    target.deviceState = Utils.findRequiredViewAsType(source, R.id.device_state, "field 'deviceState'", TextView.class);
    target.stoptime = Utils.findRequiredViewAsType(source, R.id.stoptime, "field 'stoptime'", TextView.class);
    // stoptimeview is typed as a LinearLayout, unlike the TextView fields, so changing its widget
    // type in the layout breaks this cast.
    target.stoptimeview = Utils.findRequiredViewAsType(source, R.id.stoptimeview, "field 'stoptimeview'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.liuzhuanView = Utils.findRequiredViewAsType(source, R.id.liuzhuanView, "field 'liuzhuanView'", CardView.class);
    // Both the id and the field here are all lower case.
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerAllotedDetailsActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, including the RecyclerView.
    target.back = null;
    target.deviceId = null;
    target.getname = null;
    target.tel = null;
    target.time = null;
    target.deviceState = null;
    target.stoptime = null;
    target.stoptimeview = null;
    target.recycler = null;
    target.liuzhuanView = null;
    target.otherview = null;

    // Removing the listener frees the anonymous class that captured the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
