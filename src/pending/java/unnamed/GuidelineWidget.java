/*
 * Places a guide line inside a parent constraint widget through one active anchor, using one of
 * three modes the setters keep mutually exclusive: a begin offset, an end offset or a percent of
 * the parent, with -1 meaning unset. setOrientation picks the anchor and rewires xm and xl to it.
 * N and a(SolverSystem) both place it using the same begin, then end, then percent priority, and
 * dB writes the resulting position back into x, y, width and height.
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

/**
 * An utility guideline widget
 */

public final class GuidelineWidget
        extends ConstraintWidget
{
    /**
     * -1.0F means unset; setPercent refuses anything at or below it.
     */
    protected float percent = -1.0F;
    /**
     * begin and end also use -1 as unset; their setters accept only 0 or more, so 0 is a real
     * offset.
     */
    protected int begin = -1;
    protected int end = -1;
    private ConstraintAnchor anchor = this.xe;
    /**
     * 0 selects xe and answers TOP and BOTTOM; 1 selects xd and answers LEFT and RIGHT.
     */
    private int mOrientation;
    private boolean rtl;
    private int unusedFlag;
    private GuidelineCache cache;
    private int margin;

    public GuidelineWidget()
    {
        this.mOrientation = 0;
        this.rtl = false;
        this.unusedFlag = 0;
        this.cache = new GuidelineCache();
        this.margin = 8;
        // Leaves the active anchor as the only entry of xm and in every slot of xl, so whichever
        // slot is read yields the same anchor.
        this.xm.clear();
        this.xm.add(this.anchor);
        int length = this.xl.length;
        for (int i = 0; i < length; ++i)
        {
            this.xl[i] = this.anchor;
        }
    }
    public final void setOrientation(final int orientation)
    {
        // An unchanged value returns early, leaving xm and xl as they are; otherwise both are
        // rebuilt as in the constructor.
        if (this.mOrientation == orientation)
        {
            return;
        }
        this.mOrientation = orientation;

        this.xm.clear();

        if (this.mOrientation == 1)
        {
            this.anchor = this.xd;
        } else
        {
            this.anchor = this.xe;
        }

        this.xm.add(this.anchor);

        int length = this.xl.length;
        for (int i = 0; i < length; ++i)
        {
            this.xl[i] = this.anchor;
        }
    }

    @Override
    public final ConstraintAnchor a(ConstraintAnchor.Type ofType)
    {
        // Only the axis matching the orientation answers: with orientation 1, LEFT and RIGHT both
        // return the single anchor, while TOP breaks out and throws AssertionError.
        switch (ofType)
        {
            case LEFT:
            case RIGHT:
                if (this.mOrientation == 1)
                {
                    return this.anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (this.mOrientation == 0)
                {
                    return this.anchor;
                }
                break;
            case BASELINE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return null;
            default:
        }
        throw new AssertionError(ofType.name());
    }

    @Override
    public final ArrayList<ConstraintAnchor> dw()
    {
        // Returns the field itself, so callers see the list that setOrientation rebuilds.
        return this.xm;
    }
    public final void setPercent(float percent)
    {
        // Example: setBegin(20) then setPercent(0.5F) leaves percent at 0.5 with begin and end
        // back at -1.
        if (percent > -1.0F)
        {
            this.percent = percent;
            this.begin = -1;
            this.end = -1;
        }
    }
    public final void setBegin(int begin)
    {
        // A negative value is ignored entirely, leaving the previous mode in force; setEnd follows
        // the same rule.
        if (begin >= 0)
        {
            this.percent = -1.0F;
            this.begin = begin;
            this.end = -1;
        }
    }
    public final void setEnd(int end)
    {
        if (end >= 0)
        {
            this.percent = -1.0F;
            this.begin = -1;
            this.end = end;
        }
    }

    @Override
    public final boolean df()
    {
        return true;
    }
    @Override
    public final void N(int level)
    {
        final ConstraintWidget parent = this.xo;
        if (parent == null)
        {
            return;
        }
        if (this.mOrientation == 1)
        {
            // Orientation 1: xe and xg follow the parent's xe at 0, and xd and xf are placed by
            // begin, end or percent, the first one set winning.
            this.xe.wx.a(parent.xe.wx, 0);
            this.xg.wx.a(parent.xe.wx, 0);
            if (this.begin != -1) {
                this.xd.wx.a(parent.xd.wx, this.begin);
                this.xf.wx.a(parent.xd.wx, this.begin);
            } else if (this.end != -1) {
                // end is applied from the parent's xf with a negated offset, so end 16 becomes
                // -16.
                this.xd.wx.a(parent.xf.wx, -this.end);
                this.xf.wx.a(parent.xf.wx, -this.end);
            } else {
                // A percent with a non-FIXED dz() adds no link for xd and xf in this pass.
                if (this.percent != -1.0F && parent.dz() == ConstraintWidget.DimensionBehaviour.FIXED) {
                    // The cast truncates toward zero: percent 0.3F with xp 333 gives 99.9, linked
                    // as 99.
                    final int x = (int)(parent.xp * this.percent);
                    this.xd.wx.a(parent.xd.wx, x);
                    this.xf.wx.a(parent.xd.wx, x);
                }
            }
        }
        else
        {
            // Other orientations mirror this with the axes swapped, using xg, kh and dA().
            this.xd.wx.a(parent.xd.wx, 0);
            this.xf.wx.a(parent.xd.wx, 0);
            if (this.begin != -1)
            {
                this.xe.wx.a(parent.xe.wx, this.begin);
                this.xg.wx.a(parent.xe.wx, this.begin);
            }
            else if (this.end != -1)
            {
                this.xe.wx.a(parent.xg.wx, -this.end);
                this.xg.wx.a(parent.xg.wx, -this.end);
            }
            else
            {
                if (this.percent != -1.0F && parent.dA() == ConstraintWidget.DimensionBehaviour.FIXED)
                {
                    final int y = (int)(parent.kh * this.percent);
                    this.xe.wx.a(parent.xe.wx, y);
                    this.xg.wx.a(parent.xe.wx, y);
                }
            }
        }
    }
    @Override
    public final void a(SolverSystem system)
    {
        // Casting null succeeds, so the null check still applies; a parent that is not a
        // WidgetContainer throws ClassCastException here.
        WidgetContainer parent = (WidgetContainer) this.xo;
        if (parent == null)
        {
            return;
        }
        ConstraintAnchor startAnchor = parent.a(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor endAnchor = parent.a(ConstraintAnchor.Type.RIGHT);

        // Reads the parent's xn entry for the axis: index 0 with LEFT and RIGHT, index 1 once
        // orientation 0 switches to TOP and BOTTOM.
        boolean wrapContent = this.xo != null && this.xo.xn[0]
                == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        if (this.mOrientation == 0)
        {
            startAnchor = parent.a(ConstraintAnchor.Type.TOP);
            endAnchor = parent.a(ConstraintAnchor.Type.BOTTOM);
            wrapContent = (this.xo != null && this.xo.xn[1]
                == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT);
        }
        if (this.begin != -1)
        {
            SolverVariable variable = system.createAnchorVariable(this.anchor);

            // The anchor equals the start variable offset by begin; a WRAP_CONTENT parent adds an
            // inequality between end and anchor.
            system.addEquality(variable, system.createAnchorVariable(startAnchor), this.begin, 6);
            if (wrapContent)
            {
                system.addInequality(system.createAnchorVariable(endAnchor), variable, 0, 5);
            }
        }
        else if (this.end != -1)
        {
            SolverVariable variableEnd = system.createAnchorVariable(this.anchor);
            // variableBegin holds the parent's end-side anchor, which the equality offsets by
            // -end, the same sign that N uses.
            SolverVariable variableBegin = system.createAnchorVariable(endAnchor);
            system.addEquality(variableEnd, variableBegin, -this.end, 6);
            if (wrapContent)
            {
                system.addInequality(variableEnd, system.createAnchorVariable(startAnchor), 0, 5);
                system.addInequality(variableBegin, variableEnd, 0, 5);
            }
        }
        else if (this.percent != -1.0F)
        {
            // Unlike N, the percent row is added whatever the parent's dimension behaviour.
            system.addConstraint(
                    SolverSystem.createPercentRow(
                            system,
                            system.createAnchorVariable(this.anchor),
                            system.createAnchorVariable(startAnchor),
                            system.createAnchorVariable(endAnchor),
                            this.percent,
                            this.rtl
                    )
            );
        }
    }

    @Override
    public final void dB()
    {
        if (this.xo == null)
        {
            return;
        }
        int guidelineValue = SolverSystem.getAnchorValue(this.anchor);
        // Orientation 1 puts the anchor value in setX, with y and width 0 and the parent's height;
        // other orientations put it in setY, with x and height 0 and the parent's width.
        if (this.mOrientation == 1)
        {
            this.setX(guidelineValue);
            this.setY(0);
            this.setHeight(this.xo.getHeight());
            this.setWidth(0);
        }
        else
        {
            this.setX(0);
            this.setY(guidelineValue);
            this.setWidth(this.xo.getWidth());
            this.setHeight(0);
        }
    }
}
