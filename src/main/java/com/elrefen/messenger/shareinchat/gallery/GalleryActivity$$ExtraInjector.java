/*
 * Copies launch extras from a source into a GalleryActivity's fields through a Dart finder. Absent
 * optional extras (initial URIs, camera flag, selection cap) leave the field's default in place,
 * and only the selection mode is required. The values matter only if this runs before
 * GalleryActivity.onCreate, which reads them in updateAdapter.
 */
package com.elrefen.messenger.shareinchat.gallery;

import com.f2prateek.dart.Dart;

import java.util.ArrayList;

public class GalleryActivity$$ExtraInjector
{
    public static void inject(Dart.Finder finder, GalleryActivity activity, Object source)
    {
        Object object;

        object = finder.getExtra(source, "extra_selected_uris");
        if (object != null)
        {
            activity.initialUris = (ArrayList) object;
        }

        object = finder.getExtra(source, "extra_selection_mode");
        // A missing mode fails at once with IllegalStateException instead of silently keeping
        // SINGLE_PHOTO.
        if (object == null)
        {
            throw new IllegalStateException("Required extra with key 'extra_selection_mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        activity.mode = (GalleryActivity.Mode) object;

        object = finder.getExtra(source, "extra_show_camera");
        if (object != null)
        {
            activity.showCamera = (Boolean) object;
        }

        object = finder.getExtra(source, "extra_max_selection_count");
        if (object != null)
        {
            activity.maxSelectionCount = (Integer) object;
        }
    }
}
