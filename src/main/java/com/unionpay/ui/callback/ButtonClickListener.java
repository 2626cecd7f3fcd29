/*
 * Click listener that forwards each click to the CardPanel given at construction.
 */
package com.unionpay.ui.callback;

import android.view.View;

final class ButtonClickListener implements View.OnClickListener
{
  ButtonClickListener(final CardPanel panel) { owner = panel; }

  
  final CardPanel owner;
  
  
  @Override
  public final void onClick(View v)
  {
    owner.handleClick();
    // Runs after handleClick, passing the same panel to a static CardPanel method.
    CardPanel.access$7600(owner);
  }
}
