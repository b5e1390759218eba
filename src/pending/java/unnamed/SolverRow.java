/*
 * Represents one row of a constraint solver's linear system, read as pivot = constant + the sum of
 * coefficient times variable, with the coefficients held sparsely in an ArrayLinearRow. The create
 * methods fill coefficients and the constant for common constraint shapes. setPivot solves the row
 * for a chosen variable, and pickPivot, clear and copyFrom serve LinearSystem. clear resets
 * coefficients, pivot and constant so the row can be filled again.
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;

public class SolverRow implements LinearSystem.Row {
    // Pivot variable
    SolverVariable pivot = null;

    // Constant value of the equation for this row.
    public float constant = 0;

    boolean flagged = false;
    public boolean isEnabled = false;
    // Coefficients of the variables in this row.
    public final ArrayLinearRow variables;

    public SolverRow(SolverVariablePools pool) {
        // The storage keeps a back-reference to this row and uses the shared variable pools.
        variables = new ArrayLinearRow(this, pool);
    }

    /**
     * Walks the linked entries from head through nextIndices until -1, capped at size steps, and
     * matches by variable id.
     */
    final boolean containsVariable(SolverVariable variable) {
        ArrayLinearRow arrayRow = variables;
        for (int i = arrayRow.head, count = 0; i != -1 && count < arrayRow.size; i = arrayRow.nextIndices[i], count++) {
            if (arrayRow.variableIds[i] == variable.id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Encodes -A + B + C with constant margin. A negative margin is stored as its absolute value
     * with every sign flipped, so margin -5 gives constant 5 and coefficients A +1, B -1, C -1. A
     * zero margin leaves constant unchanged.
     */
    public final SolverRow createRowEquals(SolverVariable A, SolverVariable B, SolverVariable C, int margin) {
        boolean negate = false;
        if (margin != 0) {
            if (margin < 0) {
                margin = margin * -1;
                negate = true;
            }
            this.constant = margin;
        }
        if (negate == false) {
            variables.setCoefficient(A, -1f);
            variables.setCoefficient(B, 1f);
            variables.setCoefficient(C, 1f);
        } else {
            variables.setCoefficient(A, 1f);
            variables.setCoefficient(B, -1f);
            variables.setCoefficient(C, -1f);
        }

        return this;
    }


    /**
     * Same sign scheme, with slack weighted -1. Margin 8 gives constant 8 and A -1, B +1, slack
     * -1, while margin -8 gives constant 8 and A +1, B -1, slack +1.
     */
    public final SolverRow createRowGreaterThan(SolverVariable A, SolverVariable B, SolverVariable slack, int margin) {
        boolean negate = false;
        if (margin != 0) {
            if (margin < 0) {
                margin = margin * -1;
                negate = true;
            }
            this.constant = margin;
        }
        if (negate == false) {
            variables.setCoefficient(A, -1f);
            variables.setCoefficient(B, 1f);
            variables.setCoefficient(slack, -1f);
        } else {
            variables.setCoefficient(A, 1f);
            variables.setCoefficient(B, -1f);
            variables.setCoefficient(slack, 1f);
        }
        return this;
    }

    public final SolverRow addSingleError(LinearSystem system, int error) {
        variables.setCoefficient(system.getVariable(error), 1);
        variables.setCoefficient(system.getVariable(error), -1);
        return this;
    }


    /**
     * Encodes (B - A) + ratio·(C - D) and leaves constant as it was. For example, ratio 2 gives
     * coefficients -1, 1, 2, -2.
     */
    public final SolverRow createRowDimensionRatio(SolverVariable variableA,
            SolverVariable variableB, SolverVariable variableC,
            SolverVariable variableD,
            float ratio) {

        variables.setCoefficient(variableA, -1);
        variables.setCoefficient(variableB, 1);
        variables.setCoefficient(variableC, ratio);
        variables.setCoefficient(variableD, -ratio);
        return this;
    }

    /**
     * Encodes the difference of the two pairs' midpoints, 0.5(bt + bc) - 0.5(at + ac), with
     * constant set to the negated angle component.
     */
    public final SolverRow createRowWithAngle(SolverVariable at, SolverVariable ac,
            SolverVariable bt, SolverVariable bc, float angleComponent) {
        variables.setCoefficient(bt, 0.5f);
        variables.setCoefficient(bc, 0.5f);
        variables.setCoefficient(at, -0.5f);
        variables.setCoefficient(ac, -0.5f);
        constant = -angleComponent;
        return this;
    }

    /**
     * Any old pivot is first moved into the terms with -1, giving 0 = constant + terms. Then v's
     * coefficient c is removed and the rest is divided by -c. Example: constant 6 and v weighted
     * -2 give amount 2, so constant becomes 3 and every coefficient is halved. An amount of 1
     * skips the division.
     */
    void setPivot(SolverVariable v) {
        if (pivot != null) {
            variables.setCoefficient(pivot, -1);
            pivot = null;
        }
        final float amount = variables.removeVariable(v, true) * -1;
        pivot = v;
        if (amount == 1) {
            return;
        }
        constant = constant / amount;
        // Divide every stored coefficient by the removed amount
        ArrayLinearRow arrayRow = variables;
        for (int i = arrayRow.head, count = 0; i != -1 && count < arrayRow.size; i = arrayRow.nextIndices[i], count++) {
            arrayRow.values[i] /= amount;
        }
    }

    /**
     * Pick the next pivot candidate
     *
     * @return a variable
     */
    @Override
    public final SolverVariable pickPivot(boolean[] avoid) {
        return variables.pickPivot(avoid, null);
    }

    @Override
    public final void clear() {
        variables.clear();
        pivot = null;
        constant = 0;
    }

    /**
     * Copies only coefficients from another SolverRow, resetting pivot to null. This row's
     * constant is kept, and a source of another Row type leaves the row untouched.
     */
    @Override
    public final void copyFrom(LinearSystem.Row source) {
        if (source instanceof SolverRow) {
            SolverRow sourceRow = (SolverRow) source;
            pivot = null;
            variables.clear();
            for (int i = 0; i < sourceRow.variables.size; i++) {
                SolverVariable variable = sourceRow.variables.getVariableAt(i);
                float value = sourceRow.variables.getCoefficientAt(i);
                variables.addCoefficient(variable, value, true);
            }
        }
    }

    @Override
    public void addError(SolverVariable error) {
        float weight = 1;
        if (error.strength == 1) {
            weight = 1f;
        } else if (error.strength == 2) {
            weight = 1000f;
        } else if (error.strength == 3) {
            weight = 1000000f;
        } else if (error.strength == 4) {
            weight = 1000000000f;
        } else if (error.strength == 5) {
            weight = 1000000000000f;
        }
        variables.setCoefficient(error, weight);
    }

    @Override
    public final SolverVariable getPivot() {
        return pivot;
    }

    /**
     * Prints "pivot = constant ± terms", showing a null pivot as 0 and skipping null variables and
     * zero coefficients. A unit coefficient is printed without its number. Pivot x, constant 0,
     * a:-1 and b:2 give "x = - a + 2.0 b". With no constant and no terms, the right side is "0.0".
     */
    @Override
    public String toString() {
        String result = "";
        result += (pivot == null) ? "" + "0" : "" + pivot;
        result += " = ";
        boolean addedVariable = false;
        if (constant != 0) {
            result += constant;
            addedVariable = true;
        }
        final int count = variables.size;
        for (int i = 0; i < count; i++) {
            SolverVariable v = variables.getVariableAt(i);
            if (v == null) {
                continue;
            }
            float amount = variables.getCoefficientAt(i);
            if (amount == 0) {
                continue;
            }
            String name = v.toString();

            if (!addedVariable) {
                if (amount < 0) {
                    result += "- ";
                    amount *= -1;
                }
            } else {
                if (amount > 0) {
                    result += " + ";
                } else {
                    result += " - ";
                    amount *= -1;
                }
            }

            if (amount == 1) {
                result += name;
            } else {
                result += amount + " " + name;
            }

            addedVariable = true;
        }
        if (!addedVariable) {
            result += "0.0";
        }
        return result;
    }
}
