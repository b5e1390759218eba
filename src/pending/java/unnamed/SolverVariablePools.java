/*
 * Groups three fields set at construction: two ed.b instances and a SolverVariable array with 32
 * slots.
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;

public final class SolverVariablePools {
  ed.a<dy> rowPool = new ed.b<>();
  ed.a<SolverVariable> variablePool = new ed.b<>();
  SolverVariable[] variableArray = new SolverVariable[32];
}
