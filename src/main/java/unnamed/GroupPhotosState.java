/*
 * Wraps the GroupPhotoCollectionAdapter renderer builder in a single immutable field.
 */
package unnamed;

public final class GroupPhotosState {
    public final GroupPhotoCollectionAdapter adapter;

    public GroupPhotosState(GroupPhotoCollectionAdapter adapter) {
        this.adapter = adapter;
    }
}
