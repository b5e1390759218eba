package com.elrefen.messenger.ui.component.view.actions;

/**
 * ActionCommand whose implementations build a new ActionCommand every time "execute" is called.
 */
public abstract class MultiActionCommand implements ActionCommand {

  protected float offsetX = 0.0f;
  protected float offsetY = 0.0f;

  @Override
  public final void execute() {
    // A fresh command is built on every call and run once. It is never cached.
    this.createCommand().execute();
  }

  public abstract ActionCommand createCommand();

  /**
   * Changes this instance and returns it, so the offset applies to every later createCommand call.
   */
  public final MultiActionCommand withOffset(float offsetX, float offsetY) {
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    return this;
  }
}
