/*
 * Builds the "Tablature Templates" branch of the settings tree, with one child node for each
 * TabTemplate returned by MidiPlayer.getInstruments(). Each child holds a TabTemplatePanel for its
 * template. getTemplateNames reads the names back in child order, and TabSettingsPanel uses them
 * for its template list. Every constructor call reloads the templates and replaces the static
 * instance.
 */
package com.lornetra.ui.playsettings;

import java.util.ArrayList;

import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TabTemplate;
import com.lornetra.ui.widgets.TreeValueNode;

public final class TemplateRegistry {
    private TreeValueNode templateTree = new TreeValueNode("Tablature Templates");
    private static TemplateRegistry instance;

    public TemplateRegistry() {
        loadTemplates();
        instance = this;
    }

    public static TemplateRegistry getInstance() {
        return instance;
    }

    public final TreeValueNode getTree() {
        return templateTree;
    }

    /**
     * For each tab template known to the player add a node to
     * templateTree
     */
    private void loadTemplates() {
        MidiPlayer.getInstance();

        ArrayList templates = MidiPlayer.getInstruments();
        for (int i = 0; i < templates.size(); i++) {
            TabTemplate template = (TabTemplate) templates.get(i);
            String templateKey = template.getTemplateKey();
            // The list index goes to the panel, so each panel matches the template at that
            // position in the player's instrument list.
            addNewNode(templateTree, templateKey, i);
        }
    }

    private void addNewNode(TreeValueNode parent, String name, int index) {
            TreeValueNode node = new TreeValueNode(name);
            parent.add(node);
            node.setValue(new TabTemplatePanel(name, index));
    }

    public final ArrayList getTemplateNames() {
        ArrayList names = new ArrayList();
        int c = templateTree.getChildCount();
        for (int i = 0; i < c; i++) {
            TreeValueNode t = (TreeValueNode)templateTree.getChildAt(i);
            // Names are read from the nodes' user objects, so a node renamed in the tree appears
            // here under its new name.
            names.add((String)t.getUserObject());
        }
        return names;
    }

}
