/*
 * Callback through which a selected ticket creation option is passed on.
 */
package unnamed;

import com.elrefen.support.ticketing.domain.TicketCreationOption;

public interface OpenIssueRendererListener {
  void onOptionSelected(TicketCreationOption option);
}
