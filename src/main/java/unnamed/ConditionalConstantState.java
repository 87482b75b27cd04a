/*
 * Lets the framework clone a ConditionalDrawable: it keeps the constant states of both child
 * drawables and of the owner, and builds a new conditional drawable from fresh children.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Rebuilds a conditional drawable from its two drawables' states, with the same condition.
 */
public final class ConditionalConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState primaryState;
    public final Drawable.ConstantState alternateState;
    public final ConditionalDrawable owner;

    public ConditionalConstantState(Drawable.ConstantState primaryState, Drawable.ConstantState alternateState, ConditionalDrawable owner) {
        this.primaryState = primaryState;
        this.alternateState = alternateState;
        this.owner = owner;
    }

    @Override
    public final Drawable newDrawable() {
        return new ConditionalDrawable(primaryState.newDrawable(), alternateState.newDrawable(), owner.condition);
    }

    @Override
    public final int getChangingConfigurations() {
        // Bitwise OR of both children's masks, so a configuration change that either child depends
        // on is reported for the pair.
        return primaryState.getChangingConfigurations() | alternateState.getChangingConfigurations();
    }
}
