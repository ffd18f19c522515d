/*
 * A tree node that keeps a value object while displaying its toString text. The constructors leave
 * the value null, and passing null to setValue throws a NullPointerException.
 */
package com.lornetra.ui.widgets;

import javax.swing.tree.DefaultMutableTreeNode;

public final class TreeValueNode extends DefaultMutableTreeNode
{
    private Object value;

    public TreeValueNode()
    {
        super();
    }

    public TreeValueNode(Object object)
    {
        super(object);
    }

    public final void setValue(Object value)
    {
        this.setUserObject(value.toString());
        this.value = value;
    }

    public final Object getValue()
    {
        return this.value;
    }
}
