/*
 * Groups album moments into months, newest month first, then lays each month out as display rows
 * of one, two or four moments. The constructor calls rebuild, which clears all derived state,
 * groups the moments and builds the rows. With per-month counts, each month gets exactly its count
 * of slots. Slot positions run on across months, and real moments fill matching slots in ascending
 * position order, with NullMoment placeholders elsewhere. Without counts, only non-null moments
 * are grouped, by album timestamp. replaceMoments does not rebuild, so rebuild must be called
 * afterwards.
 */
package unnamed;

import com.elrefen.commons.collections.SortedCollection;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.datamodel.Album;
import com.elrefen.messenger.datamodel.db.version.Content;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.db.version.NullMoment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MomentAlbumContainer {

  /**
   * The list of moments to display. (THIS IS MUTATED!)
   */
  public List<Moment> moments;

  /**
   * The moment counts per month.
   * If this list is null, the months are built from the moments themselves.
   */
  public final List<Album.CountsByMonth> monthCounts;

  /**
   * The container of all the rows.
   */
  public final List<Moment[]> rows = new ArrayList<Moment[]>();

  /**
   * A map indicating the latest month in the list for each year.
   */
  public final Map<String, Month> yearToLatestMonth = new HashMap<String, Month>();

  /**
   * The months of the album, sorted by month key, newest first.
   */
  public final SortedCollection<Long, Month> months = new SortedCollection<Long, Month>(
      new SortedCollection.SerializableComparator<Month>() {
        // The arguments are reversed so iteration yields larger month keys, meaning newer months,
        // first.
        public int compare(Month object1, Month object2) {
          return object2.monthKey.compareTo(object1.monthKey);
        }
      },
      new SortedCollection.KeyIndexer<Month, Long>() {
        public Long getKey(Month data) {
          return data.monthKey;
        }
      });

  /**
   * This class represents a month in the album.
   */
  public static final class Month implements Comparable {
    public final Long monthKey;
    int rowCount = 0;

    /**
     * Within a month moments are ordered by ascending position and looked up by share id.
     */
    public final SortedCollection<String, Moment> moments = new SortedCollection<String, Moment>(new SortedCollection.SerializableComparator<Moment>() {
      public int compare(Moment object1, Moment object2) {
        return object1.position - object2.position;
      }
    }, new SortedCollection.KeyIndexer<Moment, String>() {
      public String getKey(Moment data) {
        return data.getShareId();
      }
    });

    public Month(Long momentMonth) {
      monthKey = momentMonth;
    }

    /**
     * This sorts ascending, the opposite of the container's months order, and a null argument
     * sorts after this month.
     */
    public final int compareTo(Object other) {
      final Month momentMonth = (Month) other;

      if (momentMonth != null) {
        return monthKey.compareTo(momentMonth.monthKey);
      }

      return -1;
    }

    public final void addMoment(Moment moment) {
      moments.add(moment);
    }

    public static int rowCountOf(Month month) {
      return month.rowCount;
    }

    @Override
    public final int hashCode() {
      return 31 + ((monthKey == null) ? 0 : monthKey.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (getClass() != obj.getClass())
        return false;
      Month other = (Month) obj;
      if (monthKey == null) {
        if (other.monthKey != null)
          return false;
      } else if (!monthKey.equals(other.monthKey))
        return false;
      return true;
    }
  }

  /**
   * This is true only for a placeholder whose position equals pos.
   */
  public static boolean matchesMoment(Moment readMoment, int pos) {
    return (readMoment.isNull() && pos == readMoment.position);
  }

  /**
   * Builds the album rows from the given moments and the moment counts per month.
   *
   * @param moments    The list of moments.
   * @param monthCounts The list of moment counts.
   */
  public MomentAlbumContainer(List<Moment> moments, List<Album.CountsByMonth> monthCounts) {
    this.moments = moments;
    this.monthCounts = monthCounts;

    rebuild();
  }

  public final void rebuild() {
    clear();
    long startTime = System.currentTimeMillis();

    groupMomentsByMonth();
    buildRows();

    Logger.logPerformance("AlbumContainer", "Time to compute an album with "
        + rows.size() + " rows", System.currentTimeMillis() - startTime);
  }

  private void clear() {
    months.clear();
    yearToLatestMonth.clear();
    rows.clear();
  }

  /**
   * Given a placeholder, this puts the real moment at momentPosition into readRow[j] when their
   * positions match. If the positions differ but the real moment is at or before the placeholder,
   * it skips that moment. It returns the next index. With real positions [3,5] and index 0, a
   * placeholder at 3 fills readRow[j] and returns 1, while a non-null moment at 4 returns 1
   * without filling.
   */
  public final int fillRow(Moment[] readRow, Moment otherMoment, int momentPosition, int j) {
    if (momentPosition < moments.size()) {
      if (matchesMoment(otherMoment, moments.get(momentPosition).position)) {
        readRow[j] = moments.get(momentPosition);
        momentPosition++;
      } else {
        if (moments.get(momentPosition).position <= otherMoment.position) {
          momentPosition++;
        }
      }
    }
    return momentPosition;
  }

  private Month getMonth(Long momentKey) {
    return months.get(momentKey);
  }

  /**
   * Months are keyed by month key, so repeated calls for the same key share one Month.
   */
  private Month getOrCreateMonth(Long momentKey) {
    if (!months.containsKey(momentKey)) {
      months.add(new Month(momentKey));
      Logger.i("AlbumContainer", "Creating month " + momentKey);
    }

    return getMonth(momentKey);
  }

  /**
   * Replaces the current list of moments with other list.
   *
   * @param newList A new moment list.
   */
  public final void replaceMoments(List<Moment> newList) {
    // This mutates the list passed to the constructor in place, which the caller also holds.
    moments.clear();
    moments.addAll(newList);
  }

  private void groupMomentsByMonth() {
    if (monthCounts != null) {
      // momentIndex only advances on a match, so the moments list must be sorted by ascending
      // position or later moments are replaced by placeholders.
      int momentIndex = 0;
      int position = 0;
      // Pre-decrementing gives placeholder ids "-2", "-3" and so on, unique within one rebuild.
      int negativeNumeration = -1;
      for (Album.CountsByMonth month : monthCounts) {
        // Months with no moments get no Month and no slots, so position does not advance for them.
        if (month.count <= 0) {
          continue;
        }

        final Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, hence month-1; the time of day stays at the current
        // time.
        cal.set(month.year, month.month-1, 1);
        final Month currentMonth = getOrCreateMonth(
            TimeFormatter.getInstance().toMonthKey(cal));

        int moments = 0;
        int nulls = 0;
        for (int i = 0; i < month.count; ++i, ++position) {

          Moment actualMoment = null;
          if (momentIndex < this.moments.size()) {
            actualMoment = this.moments.get(momentIndex);
          }

          // With counts January 3 and February 2 and real positions [0,2,4], January gets moment
          // 0, a placeholder at 1 and moment 2. February gets a placeholder at 3 and moment 4.
          if (actualMoment == null || position != actualMoment.position) {
            final NullMoment placeholder = new NullMoment(Integer.toString(--negativeNumeration));
            // Album timestamps are in seconds, so the milliseconds value is divided by 1000.
            placeholder.setAlbumTimestamp(cal.getTimeInMillis() / 1000);
            placeholder.position = position;

            currentMonth.addMoment(placeholder);
            nulls++;
          } else {
            currentMonth.addMoment(actualMoment);
            moments++;

            momentIndex++;
          }
        }

        Logger.i("AlbumContainer", "Month " + month.year + "/" +  (month.month-1) + " has " + moments +
            " photos and " + nulls + " nulls, out of " + month.count);

        // This keeps, for each year string, the month with the largest month key seen.
        if (!yearToLatestMonth.containsKey(Integer.toString(cal.get(Calendar.YEAR)))) {
          yearToLatestMonth.put(Integer.toString(cal.get(Calendar.YEAR)), currentMonth);
        } else if (yearToLatestMonth.get(Integer.toString(cal.get(Calendar.YEAR))).monthKey < currentMonth.monthKey) {
          yearToLatestMonth.put(Integer.toString(cal.get(Calendar.YEAR)), currentMonth);
        }
      }
    } else {
      for (Moment currentMoment : moments) {
        if (!currentMoment.isNull()) {
          final Calendar date = Calendar.getInstance();
          // The stored timestamp is in seconds and is scaled to milliseconds for Calendar.
          date.setTimeInMillis(currentMoment.getAlbumTimestamp() * 1000L);
          final Month currentMonth = getOrCreateMonth(TimeFormatter.getInstance().toMonthKey(date));

          currentMonth.addMoment(currentMoment);

          if (!yearToLatestMonth.containsKey(Integer.toString(date.get(Calendar.YEAR)))) {
            yearToLatestMonth.put(Integer.toString(date.get(Calendar.YEAR)), currentMonth);
          } else if (yearToLatestMonth.get(Integer.toString(date.get(Calendar.YEAR))).monthKey < currentMonth.monthKey) {
            yearToLatestMonth.put(Integer.toString(date.get(Calendar.YEAR)), currentMonth);
          }
        }
      }

    }
  }

  private int addRow(Moment... moment) {
    rows.add(moment);
    return moment.length;
  }

  /**
   * Only row sizes 1, 2 and 4 are valid; the caller must make sure enough moments remain from
   * momentIdx.
   */
  private int addMoments(SortedCollection<String, Moment> moments, int momentIdx, int count) {
    switch (count) {
    case 1:
      addRow(moments.get(momentIdx));
      break;
    case 2:
      addRow(moments.get(momentIdx), moments.get(momentIdx + 1));
      break;
    case 4:
      addRow(moments.get(momentIdx), moments.get(momentIdx + 1), moments.get(momentIdx + 2),
          moments.get(momentIdx + 3));
      break;
    default:
      throw new IllegalArgumentException("Invalid count provided " + count);
    }

    return count;
  }

  /**
   * The first moment of a month gets a row to itself. Indices 1 to 12 go in pairs, and index 13
   * onwards goes in fours, with a trailing pair or single if fewer remain. For 20 moments this
   * gives 1 single, 6 pairs reaching index 13, then a row of four, a pair and a single, which
   * makes 10 rows. All months append to one shared rows list, newest month first, and rowCount
   * records how many of those rows each month produced.
   */
  private void buildRows() {
    final int maximumZoom = 12;

    for (Month currentMonth : months) {
      int currentMomentIdx = 0;
      int localRowCount = 0;
      while (currentMonth.moments.size() > currentMomentIdx) {
        int numMoments = 2;
        if (currentMomentIdx <= 0) {
          numMoments = 1;
        } else if (currentMomentIdx < maximumZoom + 1) {
          // The empty branch keeps the default pair when at least two moments remain.
          if (currentMonth.moments.size() > currentMomentIdx + 1) {
          } else {
            numMoments = 1;
          }
        } else {
          if (currentMonth.moments.size() > currentMomentIdx + 3) {
            numMoments = 4;
          } else {
            if (currentMonth.moments.size() <= currentMomentIdx + 1) {
              numMoments = 1;
            }
          }
        }

        currentMomentIdx += addMoments(currentMonth.moments, currentMomentIdx, numMoments);
        localRowCount += 1;
      }
      currentMonth.rowCount = localRowCount;
    }
  }

  public final int getRowCount() {
    return rows.size();
  }

  public final Moment[] getRow(int index) {
    return rows.get(index);
  }
}
