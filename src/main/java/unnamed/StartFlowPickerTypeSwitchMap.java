/*
 * Maps each StartFlowPickerType ordinal to a fixed case number: SEND_BALANCE to 1, REQUEST_BALANCE
 * to 2, START_CONVERSATION to 3, in two identical tables.
 */
package unnamed;

import com.elrefen.messenger.conversations.startflow.ui.adapter.StartFlowPickerType;

public final class StartFlowPickerTypeSwitchMap {
  /**
   * Constants not set in the static block keep the value 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[StartFlowPickerType.values().length];

  public static final int[] $EnumSwitchMapping$1;

  static {
    $EnumSwitchMapping$0[StartFlowPickerType.SEND_BALANCE.ordinal()] = 1;
    $EnumSwitchMapping$0[StartFlowPickerType.REQUEST_BALANCE.ordinal()] = 2;
    $EnumSwitchMapping$0[StartFlowPickerType.START_CONVERSATION.ordinal()] = 3;

    // Filled after the first table, with the same numbers.
    $EnumSwitchMapping$1 = new int[StartFlowPickerType.values().length];
    $EnumSwitchMapping$1[StartFlowPickerType.SEND_BALANCE.ordinal()] = 1;
    $EnumSwitchMapping$1[StartFlowPickerType.REQUEST_BALANCE.ordinal()] = 2;
    $EnumSwitchMapping$1[StartFlowPickerType.START_CONVERSATION.ordinal()] = 3;
  }
}
