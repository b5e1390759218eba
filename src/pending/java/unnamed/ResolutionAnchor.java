/*
 * Works out one constraint anchor's position as a resolved target anchor plus a float offset. The
 * setters record the inputs: a target, an offset, an optional dimension node and a mirror anchor,
 * and addChild registers this node with the target and the dimension. onActivated computes
 * resolvedTarget and resolvedOffset once every input it needs has state 1, then calls activate().
 * CENTER and MATCH nodes also write into their mirror, so the pair resolves together. addToSolver
 * hands the result to a LinearSystem, and reset clears every link so the node can be set up again.
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;

public final class ResolutionAnchor extends StateNode {
    float tempValue;
    /**
     * Final position, measured from resolvedTarget; it is printed by toString and rounded in
     * addToSolver.
     */
    public float resolvedOffset;
    private ResolutionAnchor mirror;
    private float mirrorOffset;
    /**
     * Resolution mode read by onActivated and typeName: 1 DIRECT, 2 CENTER, 3 MATCH, 4 CHAIN, 5
     * BARRIER, and any other value is UNCONNECTED.
     */
    public int type = 0;
    /**
     * Anchor that resolvedOffset is measured from; it equals this when a DIRECT node has no
     * target, and null makes addToSolver treat the offset as absolute.
     */
    ResolutionAnchor resolvedTarget;
    public ConstraintAnchor anchor;
    ResolutionAnchor target;
    /**
     * Optional node whose value replaces offset; onActivated waits until its state is 1.
     */
    private ProgressIndicatorView dimension = null;
    private int dimensionMultiplier = 1;
    private ProgressIndicatorView mirrorDimension = null;
    private int mirrorDimensionMultiplier = 1;
    /**
     * Input offset from target; when dimension is set it is recomputed as dimensionMultiplier
     * times the dimension's value.
     */
    float offset;

    public ResolutionAnchor(ConstraintAnchor anchor) {
        this.anchor = anchor;
    }

    @Override
    public final String toString() {
        String description;
        // Only state 1 counts as resolved; any other state prints UNRESOLVED.
        if (this.state != 1) {
            description = "{ " + this.anchor + " UNRESOLVED} type: " + typeName(this.type);
        } else if (this.resolvedTarget == this) {
            description = "[" + this.anchor + ", RESOLVED: " + this.resolvedOffset + "]  type: " + typeName(this.type);
        } else {
            description = "[" + this.anchor + ", RESOLVED: " + this.resolvedTarget + ":" + this.resolvedOffset + "] type: " + typeName(this.type);
        }
        return description;
    }

    public final void resolveTo(ResolutionAnchor resolutionAnchor, float f) {
        // Reassigns when state is 0, or when the new target and the new offset both differ from
        // the stored ones; a node already at state 1 gets invalidate() before activate().
        if (this.state == 0 || !(this.resolvedTarget == resolutionAnchor || this.resolvedOffset == f)) {
            this.resolvedTarget = resolutionAnchor;
            this.resolvedOffset = f;
            if (this.state == 1) {
                invalidate();
            }
            activate();
        }
    }

    @Override
    public final void onActivated() {
        // Does nothing once the node is resolved, and never resolves CHAIN nodes (type 4) here.
        if (this.state == 1) {
            return;
        }
        if (this.type == 4) {
            return;
        }
        // An unresolved dimension makes the method return without resolving anything.
        if (this.dimension != null) {
            if (this.dimension.state != 1) {
                return;
            }
            // For example, multiplier -1 and a dimension value of 40 give an offset of -40.
            this.offset = this.dimensionMultiplier * this.dimension.value;
        }
        if (this.mirrorDimension != null) {
            if (this.mirrorDimension.state != 1) {
                return;
            }
            this.mirrorOffset = this.mirrorDimensionMultiplier * this.mirrorDimension.value;
        }
        // DIRECT: with no target the node resolves to itself at offset; otherwise it takes over
        // the target's resolvedTarget and adds offset, so a target resolved at 100 plus offset 8
        // gives 108.
        if (this.type == 1 && (this.target == null || this.target.state == 1)) {
            if (this.target == null) {
                this.resolvedTarget = this;
                this.resolvedOffset = this.offset;
            } else {
                this.resolvedTarget = this.target.resolvedTarget;
                this.resolvedOffset = this.target.resolvedOffset + this.offset;
            }
            activate();
        } else if (this.type == 2 && this.target != null && this.target.state == 1 && this.mirror != null && this.mirror.target != null && this.mirror.target.state == 1) {
            if (LinearSystem.cX() != null) {
                LinearSystem.cX().vI++;
            }
            this.resolvedTarget = this.target.resolvedTarget;
            this.mirror.resolvedTarget = this.mirror.target.resolvedTarget;
            // Anchors of type RIGHT or BOTTOM measure the distance from the mirror's target to
            // this one's, so distance comes out positive from either side.
            boolean endSide = this.anchor.wz == ConstraintAnchor.Type.RIGHT || this.anchor.wz == ConstraintAnchor.Type.BOTTOM;
            float distance;
            if (endSide) {
                distance = this.target.resolvedOffset - this.mirror.target.resolvedOffset;
            } else {
                distance = this.mirror.target.resolvedOffset - this.target.resolvedOffset;
            }
            // Free space along the axis, shared between both sides according to the bias.
            float space;
            float bias;
            // Any anchor type other than LEFT or RIGHT uses height and xG; LEFT and RIGHT use
            // width and xF.
            if (this.anchor.wz != ConstraintAnchor.Type.LEFT && this.anchor.wz != ConstraintAnchor.Type.RIGHT) {
                space = distance - this.anchor.wy.getHeight();
                bias = this.anchor.wy.xG;
            } else {
                space = distance - this.anchor.wy.getWidth();
                bias = this.anchor.wy.xF;
            }
            int margin = this.anchor.dk();
            int mirrorMargin = this.mirror.anchor.dk();
            // When both anchors share the same wA value, both dk() values are dropped and the bias
            // becomes 0.5.
            if (this.anchor.wA == this.mirror.anchor.wA) {
                margin = 0;
                mirrorMargin = 0;
                bias = 0.5f;
            }
            float marginOffset = margin;
            float mirrorMarginOffset = mirrorMargin;
            // Example for a LEFT anchor: targets at 0 and 300, width 100, dk() values 10 and 20,
            // bias 0.5 give space 200 and remaining 170. This side ends at 0+10+85=95 and the
            // mirror at 300-20-85=195.
            float remaining = space - marginOffset - mirrorMarginOffset;
            if (endSide) {
                this.mirror.resolvedOffset = this.mirror.target.resolvedOffset + mirrorMarginOffset + remaining * bias;
                this.resolvedOffset = this.target.resolvedOffset - marginOffset - remaining * (1.0f - bias);
            } else {
                this.resolvedOffset = this.target.resolvedOffset + marginOffset + remaining * bias;
                this.mirror.resolvedOffset = this.mirror.target.resolvedOffset - mirrorMarginOffset - remaining * (1.0f - bias);
            }
            activate();
            this.mirror.activate();
        } else if (this.type == 3 && this.target != null && this.target.state == 1 && this.mirror != null && this.mirror.target != null && this.mirror.target.state == 1) {
            if (LinearSystem.cX() != null) {
                LinearSystem.cX().vJ++;
            }
            this.resolvedTarget = this.target.resolvedTarget;
            this.mirror.resolvedTarget = this.mirror.target.resolvedTarget;
            this.resolvedOffset = this.target.resolvedOffset + this.offset;
            this.mirror.resolvedOffset = this.mirror.target.resolvedOffset + this.mirror.offset;
            activate();
            this.mirror.activate();
        } else if (this.type == 5) {
            this.anchor.wy.dh();
        }
    }

    @Override
    public final void reset() {
        // After the base reset, every field goes back to its initial value: multipliers to 1, and
        // type to 0, which typeName reports as UNCONNECTED.
        super.reset();
        this.target = null;
        this.offset = 0.0f;
        this.dimension = null;
        this.dimensionMultiplier = 1;
        this.mirrorDimension = null;
        this.mirrorDimensionMultiplier = 1;
        this.resolvedTarget = null;
        this.resolvedOffset = 0.0f;
        this.tempValue = 0.0f;
        this.mirror = null;
        this.mirrorOffset = 0.0f;
        this.type = 0;
    }

    public final void setDirect(ResolutionAnchor resolutionAnchor, int i) {
        // The only setter that sets type; setTarget and the others keep the current type.
        this.type = 1;
        this.target = resolutionAnchor;
        this.offset = (float) i;
        this.target.addChild(this);
    }

    public final void setTarget(ResolutionAnchor resolutionAnchor, int i) {
        this.target = resolutionAnchor;
        this.offset = (float) i;
        this.target.addChild(this);
    }

    /**
     * Calls addChild on both the target and the dimension.
     */
    public final void setDimension(ResolutionAnchor resolutionAnchor, int i, ProgressIndicatorView progressIndicatorView) {
        this.target = resolutionAnchor;
        this.target.addChild(this);
        this.dimension = progressIndicatorView;
        this.dimensionMultiplier = i;
        this.dimension.addChild(this);
    }

    /**
     * Pairs this node with another anchor without calling addChild; f seeds mirrorOffset.
     */
    public final void setMirror(ResolutionAnchor resolutionAnchor, float f) {
        this.mirror = resolutionAnchor;
        this.mirrorOffset = f;
    }

    /**
     * Records the dimension that onActivated uses to recompute mirrorOffset.
     */
    public final void setMirrorDimension(ResolutionAnchor resolutionAnchor, int i, ProgressIndicatorView progressIndicatorView) {
        this.mirror = resolutionAnchor;
        this.mirrorDimension = progressIndicatorView;
        this.mirrorDimensionMultiplier = i;
    }

    /**
     * Without a resolved target the offset is absolute; otherwise it is relative to the target's
     * variable. The offset is rounded, e.g. 12.7 becomes 13.
     */
    public final void addToSolver(LinearSystem linearSystem) {
        SolverVariable solverVariable = this.anchor.wG;
        if (this.resolvedTarget == null) {
            linearSystem.a(solverVariable, Math.round(this.resolvedOffset));
            return;
        }
        SolverVariable targetVariable = linearSystem.l(this.resolvedTarget.anchor);
        linearSystem.c(solverVariable, targetVariable, Math.round(this.resolvedOffset), 6);
    }

    /**
     * Values 1 to 5 have names; 0 and any other value print UNCONNECTED.
     */
    private static String typeName(int i) {
        if (i == 1) {
            return "DIRECT";
        }
        if (i == 2) {
            return "CENTER";
        }
        if (i == 3) {
            return "MATCH";
        }
        if (i == 4) {
            return "CHAIN";
        }
        if (i == 5) {
            return "BARRIER";
        }
        return "UNCONNECTED";
    }
}
