/*
 * Handles double-clicks in the settings tree by starting a name edit on the selected leaf, and
 * prints diagnostic lines to standard output. The edit only opens while the tree is editable,
 * which TemplateTreePanel enables only for template panels.
 */
package com.lornetra.ui.playsettings;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.tree.TreePath;

import com.lornetra.ui.widgets.TreeValueNode;

final class TreeMouseHandler extends MouseAdapter {
    private TemplateTreePanel panel;

    TreeMouseHandler(TemplateTreePanel panel) {
        super();
        this.panel = panel;
    }

    /*
         Rename
    */
    @Override
    public final void mousePressed(MouseEvent e) {
        int selRow = panel.tree.getRowForLocation(e.getX(), e.getY());
        TreePath selPath = panel.tree.getPathForLocation(e.getX(), e.getY());
        // getRowForLocation returns -1 when the click misses every row, which also keeps selPath
        // non-null before it is printed.
        if (selRow != -1 && e.getClickCount() == 2) {
            System.out.println("Double clicked");
            System.out.println(">>> row, path: " + selRow + " - " + selPath.toString());
            // Uses the currently selected node, which the first click of the double-click has
            // already selected, rather than resolving the node from selPath.
            TreeValueNode node = (TreeValueNode) panel.tree.getLastSelectedPathComponent();
            if (node != null && node.isLeaf()) {
                panel.tree.startEditingAtPath(selPath);
                JPanel panel2 = (JPanel) node.getValue();
                System.out.println(panel2.getName());
            }
        }
    }
}
