/*
 * Stores one row of a linear constraint system as a sparse list of variable coefficients. The list
 * lives in three parallel arrays that form a singly linked list sorted by variable id.
 * setCoefficient and addCoefficient update or insert entries, reusing freed slots and doubling the
 * arrays when none is free; removeVariable unlinks an entry and marks its slot free. substitute
 * and substituteAll replace a variable by the row that defines it, scaling that row's coefficients
 * and constant, and pickPivot chooses the most negative slack or error coefficient. Every
 * traversal starts at head and takes at most size steps.
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;

import java.util.Arrays;

// Row coefficients kept as a linked list inside parallel arrays, ordered by variable id.
public final class ArrayLinearRow {
  /**
   * Current array length; starts at 8 and doubles whenever no free slot can be found.
   */
  private int capacity;
  /**
   * Last slot handed out in order while the row is not full; once full, it holds the most recently
   * freed slot, which the next insert tries first.
   */
  private int tail;
  /**
   * Maps a variable id to its variable object through variableArray, so stored ids can be turned
   * back into variables.
   */
  final SolverVariablePools cache;
  /**
   * Reset to null when the matching variable is removed.
   */
  private SolverVariable candidate;
  /**
   * Coefficient for each slot, parallel to variableIds and nextIndices.
   */
  float[] coefficients;
  /**
   * Set once slots have been handed out up to the array end; from then on, new entries must reuse
   * a freed slot or grow the arrays.
   */
  private boolean full;
  /**
   * Variable id for each slot; -1 marks a slot freed by removeVariable.
   */
  int[] variableIds;
  /**
   * Slot of the next entry in id order, or -1 at the end of the list.
   */
  int[] nextIndices;
  /**
   * Slot of the first entry, or -1 when the row is empty.
   */
  int head;
  /**
   * The owning row, passed to each variable's d and e calls.
   */
  final SolverRow system;
  /**
   * Number of linked entries; every walk uses it as an upper bound on its steps.
   */
  int size;

  /**
   * Starts empty with room for 8 entries; head and tail at -1 mean no slot is in use yet.
   */
  ArrayLinearRow(SolverRow solverRow, SolverVariablePools cache) {
    this.size = 0;
    this.capacity = 8;
    this.candidate = null;
    this.variableIds = new int[capacity];
    this.nextIndices = new int[capacity];
    this.coefficients = new float[capacity];
    this.head = -1;
    this.tail = -1;
    this.full = false;
    this.system = solverRow;
    this.cache = cache;
  }

  /**
   * Sets, rather than adds to, a variable's coefficient. A zero value removes the variable, and an
   * existing entry is overwritten without changing any counts.
   */
  public final void setCoefficient(SolverVariable variable, float value) {
    if (value == 0.0F) {
      removeVariable(variable, true);
    } else if (this.head == -1) {
      // With no entries, the new one becomes the whole list in slot 0.
      this.head = 0;
      this.coefficients[this.head] = value;
      this.variableIds[this.head] = variable.id;
      this.nextIndices[this.head] = -1;
      // Each entry adds to the variable's usageInRowCount, which isSingleUse reads.
      ++variable.usageInRowCount;
      variable.d(system);
      ++size;
      // tail advances only while unused slots remain at the array end; reaching the end sets full
      // and pins tail to the last slot.
      if (!this.full) {
        ++this.tail;
        if (this.tail >= this.variableIds.length) {
          this.full = true;
          this.tail = this.variableIds.length - 1;
        }
      }
    } else {
      // Walks the sorted list and overwrites a matching entry. Otherwise previous ends at the last
      // entry with a smaller id, which is where the new entry gets linked.
      int current = this.head;
      int counter = 0;
      int previous = -1;
      while (current != -1 && counter < size) {
        if (variableIds[current] == variable.id) {
          coefficients[current] = value;
          return;
        }

        if (variableIds[current] < variable.id) {
          previous = current;
        }

        current = nextIndices[current];
        ++counter;
      }

      // Find a free slot: after the tail, at a reusable tail, or anywhere marked -1
      int index = this.tail + 1;
      int slot;
      // Once the row is full, a freed tail slot is reused; otherwise index is pushed past the end
      // so that a search follows.
      if (this.full) {
        if (this.variableIds[this.tail] == -1) {
          index = this.tail;
        } else {
          index = this.variableIds.length;
        }
      }

      // With fewer entries than slots, scan for the first slot marked -1.
      if (index >= this.variableIds.length && size < this.variableIds.length) {
        for(slot = 0; slot < this.variableIds.length; ++slot) {
          if (this.variableIds[slot] == -1) {
            index = slot;
            break;
          }
        }
      }

      // No free slot was found, so the capacity doubles and the entry takes the first new slot.
      // For example, 8 full slots grow to 16, the entry lands in slot 8, and tail moves from 7 to
      // 8 below.
      if (index >= this.variableIds.length) {
        index = this.variableIds.length;
        this.capacity *= 2;
        this.full = false;
        this.tail = index - 1;
        this.coefficients = Arrays.copyOf(this.coefficients, this.capacity);
        this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
        this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
      }

      this.variableIds[index] = variable.id;
      this.coefficients[index] = value;
      // Link after the predecessor to keep id order, or put the entry in front of head when every
      // stored id is larger.
      if (previous != -1) {
        this.nextIndices[index] = this.nextIndices[previous];
        this.nextIndices[previous] = index;
      } else {
        this.nextIndices[index] = this.head;
        this.head = index;
      }

      ++variable.usageInRowCount;
      variable.d(system);
      ++size;
      // tail advances only in the in-order phase; full is set when size reaches the array length
      // or when tail hits the end.
      if (!this.full) {
        ++this.tail;
      }

      if (size >= this.variableIds.length) {
        this.full = true;
      }

      if (this.tail >= this.variableIds.length) {
        this.full = true;
        this.tail = this.variableIds.length - 1;
      }
    }

  }

  /**
   * Adds value to a variable's coefficient and creates the entry if it is absent; a zero value
   * does nothing. When the sum reaches exactly 0, the entry is unlinked and the count drops, and
   * updateVariable decides whether the variable's e call runs.
   */
  final void addCoefficient(SolverVariable variable, float value, boolean updateVariable) {
    if (value != 0.0F) {
      // Empty row: same first-entry path as in setCoefficient.
      if (head == -1) {
        head = 0;
        coefficients[head] = value;
        variableIds[head] = variable.id;
        nextIndices[head] = -1;
        ++variable.usageInRowCount;
        variable.d(system);
        ++size;
        if (!full) {
          ++tail;
          if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
          }
        }
      } else {
        int current = head;
        int counter = 0;
        int previous = -1;
        // Same ordered walk as in setCoefficient, but a match accumulates; for example, 2 plus -2
        // gives 0 and drops the entry from the list.
        while (current != -1 && counter < size) {
          if (variableIds[current] == variable.id) {
            coefficients[current] += value;
            if (coefficients[current] == 0.0F) {
              // Unlinks the entry either from the head or through the tracked predecessor, which
              // the sorted order makes the entry just before current.
              if (current == head) {
                head = nextIndices[current];
              } else {
                nextIndices[previous] = nextIndices[current];
              }

              if (updateVariable) {
                variable.e(system);
              }

              // When the row is full, the emptied slot becomes tail so the next insert tries it
              // first.
              if (full) {
                tail = current;
              }

              --variable.usageInRowCount;
              --size;
            }

            return;
          }

          if (variableIds[current] < variable.id) {
            previous = current;
          }

          current = nextIndices[current];
          ++counter;
        }

        // Slot choice and growth follow the same steps as in setCoefficient.
        int index = tail + 1;
        int slot;
        if (full) {
          if (variableIds[tail] == -1) {
            index = tail;
          } else {
            index = variableIds.length;
          }
        }

        if (index >= variableIds.length && size < variableIds.length) {
          for(slot = 0; slot < variableIds.length; ++slot) {
            if (variableIds[slot] == -1) {
              index = slot;
              break;
            }
          }
        }

        if (index >= variableIds.length) {
          index = variableIds.length;
          capacity *= 2;
          full = false;
          tail = index - 1;
          coefficients = Arrays.copyOf(coefficients, capacity);
          variableIds = Arrays.copyOf(variableIds, capacity);
          nextIndices = Arrays.copyOf(nextIndices, capacity);
        }

        variableIds[index] = variable.id;
        coefficients[index] = value;
        // Insert after the last smaller id, or at the head.
        if (previous != -1) {
          nextIndices[index] = nextIndices[previous];
          nextIndices[previous] = index;
        } else {
          nextIndices[index] = head;
          head = index;
        }

        ++variable.usageInRowCount;
        variable.d(system);
        ++size;
        if (!full) {
          ++tail;
        }

        if (tail >= variableIds.length) {
          full = true;
          tail = variableIds.length - 1;
        }
      }

    }
  }

  /**
   * Unlinks the variable's entry and returns its coefficient, or 0 when the row is empty or lacks
   * the variable. The freed slot is marked -1 so inserts can find it, and when the row is full it
   * becomes tail.
   */
  public final float removeVariable(SolverVariable variable, boolean updateVariable) {
    int current;
    int counter;
    // The candidate reference is dropped even if the variable is not in this row.
    if (this.candidate == variable) {
      this.candidate = null;
    }

    if (this.head == -1) {
      return 0.0F;
    } else {
      current = this.head;
      counter = 0;

      // Here previous follows every step, so it is always the entry just before current.
      for(int previous = -1; current != -1 && counter < size; ++counter) {
        if (variableIds[current] == variable.id) {
          if (current == head) {
            head = nextIndices[current];
          } else {
            nextIndices[previous] = nextIndices[current];
          }

          if (updateVariable) {
            variable.e(system);
          }

          --variable.usageInRowCount;
          --size;
          variableIds[current] = -1;
          if (this.full) {
            tail = current;
          }

          // The coefficient stays in its slot after unlinking, so it can still be returned.
          return coefficients[current];
        }

        previous = current;
        current = nextIndices[current];
      }

      return 0.0F;
    }
  }

  /**
   * Runs each listed variable's e call with the owning row, then resets the list to empty. The
   * arrays keep their length and old contents, which later inserts overwrite starting from slot 0.
   */
  public final void clear() {
    int current = head;

    int counter;
    for(counter = 0; current != -1 && counter < size; ++counter) {
      // Stored ids index cache.variableArray, and a null entry there is skipped.
      SolverVariable variable = this.cache.variableArray[this.variableIds[current]];
      if (variable != null) {
        variable.e(system);
      }

      current = nextIndices[current];
    }

    head = -1;
    this.tail = -1;
    this.full = false;
    size = 0;
  }

  /**
   * True when usageInRowCount is 0 or 1.
   */
  static boolean isSingleUse(SolverVariable variable) {
    boolean singleUse;
    if (variable.usageInRowCount <= 1) {
      singleUse = true;
    } else {
      singleUse = false;
    }

    return singleUse;
  }

  /**
   * Replaces the definition's pivot in this row with the definition row. If the pivot has
   * coefficient a here, the pivot is removed, each definition coefficient times a is added, and
   * the definition constant times a goes to solverRow's constant. For example, a = 2 and a
   * definition holding 0.5 on y with constant 3 add 1.0 on y and 6 to the constant.
   */
  public final void substitute(SolverRow solverRow, SolverRow definition) {
    int current = this.head;

    restart:
    while (true) {
      // counter restarts with each scan, so a rescan covers the whole updated list; the method
      // returns once a full scan finds no pivot.
      int counter = 0;
      for (; current != -1 && counter < size; current = nextIndices[current], ++counter) {
        if (variableIds[current] == definition.pivot.id) {
          float amount = coefficients[current];
          // Passing false skips the pivot's e call, and the addCoefficient calls below skip it for
          // entries that cancel.
          this.removeVariable(definition.pivot, false);
          ArrayLinearRow definitionRow = (ArrayLinearRow) definition.variables;

          int definitionCurrent = definitionRow.head;
          int definitionCounter = 0;
          for (; definitionCurrent != -1 && definitionCounter < definitionRow.size;
              definitionCurrent = definitionRow.nextIndices[definitionCurrent], ++definitionCounter) {
            // Products that cancel an existing entry remove it, so the row can shrink as well as
            // grow.
            this.addCoefficient(cache.variableArray[definitionRow.variableIds[definitionCurrent]], definitionRow.coefficients[definitionCurrent] * amount, false);
          }

          solverRow.constant += definition.constant * amount;
          // The list changed, so scan again from the start
          current = head;
          continue restart;
        }
      }

      return;
    }
  }

  /**
   * Expands every variable here that has a definitionId into the row solverRows[definitionId], and
   * repeats until a scan finds no such variable. The definition's coefficients are added only when
   * that row is not enabled, but its constant is always added and its pivot's e call always runs
   * with solverRow.
   */
  final void substituteAll(SolverRow solverRow, SolverRow[] solverRows) {
    int current = this.head;

    restart:
    while (true) {
      int counter = 0;
      for (; current != -1 && counter < size; current = nextIndices[current], ++counter) {
        // Every stored id must map to a non-null variable here, because its definitionId is read
        // directly.
        SolverVariable variable = this.cache.variableArray[this.variableIds[current]];
        if (variable.definitionId != -1) {
          float amount = coefficients[current];
          this.removeVariable(variable, true);
          SolverRow definition = solverRows[variable.definitionId];
          // isEnabled gates only the coefficient expansion; the constant update and the pivot call
          // below run either way.
          if (!definition.isEnabled) {
            ArrayLinearRow definitionRow = (ArrayLinearRow) definition.variables;

            int definitionCurrent = definitionRow.head;
            int definitionCounter = 0;
            for (; definitionCurrent != -1 && definitionCounter < definitionRow.size;
                definitionCurrent = definitionRow.nextIndices[definitionCurrent], ++definitionCounter) {
              this.addCoefficient(cache.variableArray[definitionRow.variableIds[definitionCurrent]], definitionRow.coefficients[definitionCurrent] * amount, true);
            }
          }

          solverRow.constant += definition.constant * amount;
          definition.pivot.e(solverRow);
          // The list changed, so scan again from the start
          current = head;
          continue restart;
        }
      }

      return;
    }
  }

  /**
   * Returns the slack or error variable with the most negative coefficient, leaving out variables
   * flagged in excluded (when given) and the skipped one. Returns null when no eligible
   * coefficient is below 0. For example, two slack variables at -1 and -3 yield the one at -3; on
   * a tie, the earlier entry in id order is kept.
   */
  final SolverVariable pickPivot(boolean[] excluded, SolverVariable skipped) {
    int current = head;
    int counter = 0;
    SolverVariable pivot = null;

    for(float minimum = 0.0F; current != -1 && counter < size; ++counter) {
      if (coefficients[current] < 0.0F) {
        SolverVariable entry = cache.variableArray[variableIds[current]];
        if ((excluded == null || !excluded[entry.id]) && entry != skipped && (entry.mType == SolverVariable.Type.SLACK || entry.mType == SolverVariable.Type.ERROR) && coefficients[current] < minimum) {
          minimum = coefficients[current];
          pivot = entry;
        }
      }

      current = nextIndices[current];
    }

    return pivot;
  }

  /**
   * Returns the variable at a 0-based list position in id order, or null when the index is
   * negative or past the end.
   */
  final SolverVariable getVariableAt(int index) {
    int current = head;

    for(int counter = 0; current != -1 && counter < size; current = nextIndices[current]) {
      if (counter == index) {
        return cache.variableArray[variableIds[current]];
      }

      ++counter;
    }

    return null;
  }

  /**
   * Same walk as getVariableAt, but returns 0 for an out-of-range position, so a missing entry and
   * a zero coefficient look alike.
   */
  final float getCoefficientAt(int index) {
    int current = head;

    for(int counter = 0; current != -1 && counter < size; current = nextIndices[current]) {
      if (counter == index) {
        return coefficients[current];
      }

      ++counter;
    }

    return 0.0F;
  }

  /**
   * Linear search by id that returns 0 when the id is absent, consistent with zero coefficients
   * never being stored by the methods above.
   */
  public final float getCoefficient(SolverVariable variable) {
    int current = head;

    for(int counter = 0; current != -1 && counter < size; current = nextIndices[current]) {
      if (variableIds[current] == variable.id) {
        return coefficients[current];
      }

      ++counter;
    }

    return 0.0F;
  }

  /**
   * Lists the entries in id order as " -> coefficient : variable"; an empty row gives an empty
   * string.
   */
  @Override
  public final String toString() {
    String result = "";
    int current = head;

    for(int counter = 0; current != -1 && counter < size; current = nextIndices[current]) {
      result = result + " -> ";
      result = result + coefficients[current] + " : ";
      result = result + cache.variableArray[variableIds[current]];
      ++counter;
    }

    return result;
  }
}
