/*
 * Represents a photo album that Gson reads from JSON, and keeps the album's loaded moments in two
 * in-memory sorted collections. One collection is keyed by share id and ordered by album
 * timestamp, and the other is keyed and ordered by position. addMoments fills both collections,
 * getMoment reads the share-id one, and isPageLoaded checks the position one in pages of 20. Both
 * collections are transient, so Gson and Java serialization leave them out.
 */
package com.elrefen.messenger.datamodel;

import com.google.gson.annotations.SerializedName;
import com.elrefen.commons.collections.SortedCollection;
import com.elrefen.messenger.datamodel.db.version.Moment;

import java.io.Serializable;
import java.util.List;

public class Album implements Serializable {

  @SerializedName("albumId") public String albumId;
  @SerializedName("title") public String title;
  @SerializedName("count") public int count;
  @SerializedName("albumType") public Integer type;
  @SerializedName("countsByMonth") public List<CountsByMonth> countsByMonth;
  @SerializedName("cover") private String cover;
  @SerializedName("lastAlbumUpdate") private long lastAlbumUpdate = 0;
  @SerializedName("isPrivate") private boolean isPrivate;
  @SerializedName("owner") public String owner;

  /**
   * Orders moments by album timestamp with the larger value first, and keys them by share id so
   * that getMoment can find them.
   */
  private final transient SortedCollection<String, Moment> momentsByShareId =
      new SortedCollection<>(new SortedCollection.SerializableComparator() {
        @Override
        public int compare(Object key1, Object key2) {
          Moment item1 = (Moment) key1;
          Moment item2 = (Moment) key2;
          // If item1 has timestamp 200 and item2 has 100, this returns -1, so the moment at 200
          // sorts first; equal timestamps compare as 0.
          if (item2.getAlbumTimestamp() < item1.getAlbumTimestamp()) {
            return -1;
          } else if (item2.getAlbumTimestamp() == item1.getAlbumTimestamp()) {
            return 0;
          }
          return 1;
        }
      }, new SortedCollection.KeyIndexer() {
        @Override
        public Object getKey(Object collectionElement) {
          Moment item = (Moment) collectionElement;
          return item.getShareId();
        }
      });

  /**
   * Orders and keys moments by their transient position field, which is what lets isPageLoaded
   * probe a position number directly.
   */
  public final transient SortedCollection<Integer, Moment> momentsByIndex =
      new SortedCollection<>(new SortedCollection.SerializableComparator() {
        @Override
        public int compare(Object key1, Object key2) {
          Moment item1 = (Moment) key1;
          Moment item2 = (Moment) key2;
          // Sorts by ascending position: positions 3 and 7 give 3 - 7 = -4, so the moment at
          // position 3 comes first.
          return (item1.position - item2.position);
        }
      }, new SortedCollection.KeyIndexer() {
        @Override
        public Object getKey(Object collectionElement) {
          Moment item = (Moment) collectionElement;
          return item.position;
        }
      });

  public Album() {
  }

  /**
   * Creates a private album; type, cover and countsByMonth stay null and lastAlbumUpdate stays 0.
   */
  public Album(String paramAlbumId, int paramCount, String paramTitle, String owner) {
    this.albumId = paramAlbumId;
    this.count = paramCount;
    this.title = paramTitle;
    this.isPrivate = true;
    this.owner = owner;
  }

  /**
   * Adds a batch of moments to both collections. Only momentsByIndex is first cleared of the
   * moments at the incoming positions, so a new moment replaces the old one at the same position
   * there; momentsByShareId receives the items without any removal.
   */
  public final void addMoments(List<Moment> items) {
    for (Moment item : items) {
      if (momentsByIndex.containsKey(item.position)) {
        momentsByIndex.removeElement(item.position);
      }
    }
    momentsByShareId.addAll(items);
    momentsByIndex.addAll(items);
  }

  public final Moment getMoment(String momentId) {
    return momentsByShareId.get(momentId);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal albums get equal hashes; owner, type,
   * lastAlbumUpdate and momentsByIndex are ignored by both methods.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((albumId == null) ? 0 : albumId.hashCode());
    result = prime * result + count;
    result = prime * result + ((countsByMonth == null) ? 0 : countsByMonth.hashCode());
    result = prime * result + ((cover == null) ? 0 : cover.hashCode());
    result = prime * result + (isPrivate ? 1231 : 1237);
    result = prime * result + ((momentsByShareId == null) ? 0 : momentsByShareId.hashCode());
    result = prime * result + ((title == null) ? 0 : title.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Requires an exact class match, so an instance of a subclass never equals a plain Album.
    if (getClass() != obj.getClass()) {
      return false;
    }
    Album other = (Album) obj;
    if (albumId == null) {
      if (other.albumId != null) {
        return false;
      }
    } else if (!albumId.equals(other.albumId)) {
      return false;
    }
    if (count != other.count) {
      return false;
    }
    if (countsByMonth == null) {
      if (other.countsByMonth != null) {
        return false;
      }
    } else if (!countsByMonth.equals(other.countsByMonth)) {
      return false;
    }
    if (cover == null) {
      if (other.cover != null) {
        return false;
      }
    } else if (!cover.equals(other.cover)) {
      return false;
    }
    if (isPrivate != other.isPrivate) {
      return false;
    }
    if (momentsByShareId == null) {
      if (other.momentsByShareId != null) {
        return false;
      }
    } else if (!momentsByShareId.equals(other.momentsByShareId)) {
      return false;
    }
    if (title == null) {
      if (other.title != null) {
        return false;
      }
    } else if (!title.equals(other.title)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "Album [albumId=" + albumId + ", title=" + title + ", count=" + count + ", isPrivate="
        + isPrivate + "]";
  }

  /**
   * Holds one month's photo total from the countsByMonth JSON list. monthKey caches year * 100 +
   * month - 1 and is filled in by toString when it is null.
   */
  public static class CountsByMonth implements Serializable {
    @SerializedName("year") public int year;
    @SerializedName("month") public int month;
    @SerializedName("count") public int count;
    private Long monthKey;

    @Override
    public boolean equals(Object obj) {
      // Compares year, month and count only; monthKey is ignored, and it depends on year and month
      // anyway.
      if (!(obj instanceof CountsByMonth)) {
        return false;
      }
      CountsByMonth countByMonthProfileAlbum = (CountsByMonth) obj;
      return year == countByMonthProfileAlbum.year
          && month == countByMonthProfileAlbum.month
          && count == countByMonthProfileAlbum.count;
    }

    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 0;
      result = prime * result + year;
      result = prime * result + month;
      result = prime * result + count;
      // Adds the derived month key, which depends only on year and month, so the hash stays
      // consistent with equals; year 7, month 3 gives 702, and month 12 of year 7 gives 711.
      result = prime * result + Long.valueOf(year * 100L + month - 1L).hashCode();
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CountsByMonth[");
      builder.append("monthKey=");
      // Fills the cache on the first call, so toString writes to the object.
      if (monthKey == null) {
        monthKey = Long.valueOf(year * 100L + month - 1L);
      }
      builder.append(monthKey);
      builder.append(", count=");
      builder.append(count);
      builder.append("]");
      return builder.toString();
    }
  }

  // Pages hold 20 moments each.
  public final boolean isPageLoaded(int page) {
    // Returns true when the number of moments held equals count, or when any moment sits at the
    // page's first position; page 3, for example, checks position 60.
    return (count == momentsByShareId.size())
        || momentsByIndex.get(page * 20) != null;
  }
}
