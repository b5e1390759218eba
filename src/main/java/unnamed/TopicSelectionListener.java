/*
 * Callback that receives the chosen SupportTopic, as SearchTopicRenderer does when a topic row is
 * clicked.
 */
package unnamed;

public interface TopicSelectionListener {
    void onOptionSelected(SupportTopic supportTopic);
}
