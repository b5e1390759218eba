package unnamed;

/**
 * Interface for mapping presentation models to a title id and text.
 */
public interface TitleCalculator {

  /**
   * Calculate the title for the provided result model.
   *
   * @param model Result model for which title should be calculated.
   */
  CharSequence calculate(SearchResultPresentationModel model);

  /**
   * Calculate the title id for the provided result model.
   *
   * @param model Result model for which title id should be calculated.
   */
  long calculateId(SearchResultPresentationModel model);
}
