package unnamed;

/**
 * The description row at the head of the line selector list; its layout shows fixed text only.
 */
public class DescriptionItem extends IpCommsLineSelectorItemsViewModels {
}
