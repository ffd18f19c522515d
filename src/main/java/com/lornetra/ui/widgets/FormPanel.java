/*
 * Base for labelled forms laid out as a two-column SpringLayout grid. The constructor turns each
 * label name into a label plus a value component from the subclass's createComponent, then
 * ChordVoicings.arrangeGrid lays out the grid. Row r's value sits at child 2r+1. saveValues takes
 * the subclass's getValues result and writes it through a TemplateStore named by getSettingsName.
 * The title serves as both the name and the toString text.
 */
package com.lornetra.ui.widgets;

import java.awt.Dimension;
import java.awt.Font;
import java.text.ParseException;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;
import javax.swing.text.MaskFormatter;

import com.pelrivik.chord.ChordVoicings;
import com.lornetra.data.store.TemplateStore;

public abstract class FormPanel extends JPanel
{
    /**
     * Set only by the three-argument constructor; otherwise it stays 0.
     */
    protected int templateIndex;

    private static final Font labelFont = new Font(null, Font.PLAIN, 12);

    private JPanel grid = new JPanel();

    private String[] labelNames;

    private String title;

    public FormPanel(String title, String[] labelNames)
    {
        super();

        this.grid.setLayout(new SpringLayout());
        this.title = title;
        this.labelNames = labelNames;

        // Rows must exist before arrangeGrid runs, since it is told there are labelNames.length
        // rows and 2 columns.
        buildRows();

        ChordVoicings.arrangeGrid(this.grid, labelNames.length, 2, 10, 10, 10, 5);

        this.add(this.grid);
    }

    /**
     * Also records a template index; the grid is still arranged with two columns.
     */
    public FormPanel(String title, int templateIndex, String[] labelNames)
    {
        super();

        this.grid.setLayout(new SpringLayout());
        this.title = title;
        this.templateIndex = templateIndex;
        this.labelNames = labelNames;

        buildRows();

        ChordVoicings.arrangeGrid(this.grid, labelNames.length, 2, 10, 10, 10, 5);

        this.add(this.grid);
    }

    /**
     * Stores only the title, which getName returns; Component's own name is left untouched.
     */
    public void setName(String title)
    {
        this.title = title;
    }

    public String getName()
    {
        return this.title;
    }

    public String toString()
    {
        return getName();
    }

    public Dimension getMaximumSize()
    {
        // The width is unbounded while the height is pinned to the preferred height, so a layout
        // that honours maximum size stretches the form horizontally only.
        Dimension d = getPreferredSize();

        return new Dimension(Integer.MAX_VALUE, d.height);
    }


    /** Each row holds a label followed by its value component. */
    public final JComponent getValueComponent(int row)
    {
        // Row 3 maps to (3<<1)+1 = 7, the value following the label at child 6. This holds because
        // every row, including separator and hidden rows, adds exactly two children.
        return (JComponent)this.grid.getComponent((row << 1) + 1);
    }

    public final void refresh()
    {
        this.grid.revalidate();
    }

    private void buildRows()
    {
        for (int ii = 0; ii < this.labelNames.length; ++ii)
        {
            // A separator row adds a hidden label and a hidden text field without calling
            // createComponent, which keeps the count at two children per row. A "<HIDDEN>" row
            // still calls createComponent but hides both children.
            if (this.labelNames[ii].equals("SEPARATOR"))
            {
                JLabel tmp = new JLabel(" ");
                JTextField tmp2 = new JTextField(" ");
                tmp.hide();
                tmp2.hide();
                this.grid.add(tmp);
                this.grid.add(tmp2);
            }
            else if (this.labelNames[ii].equals("<HIDDEN>"))
            {
                JLabel tmp = new JLabel(" ");
                tmp.hide();
                JComponent comp = createComponent(ii);
                comp.hide();
                this.grid.add(tmp);
                this.grid.add(comp);
            }
            else
            {
                JLabel tmp = new JLabel(this.labelNames[ii]);
                tmp.setFont(labelFont);
                this.grid.add(tmp);
                this.grid.add(createComponent(ii));
            }
        }
    }


    protected abstract JComponent createComponent(int row);
    protected abstract String getLabelText(int row);
    public abstract SerializableBase getValues();
    protected String getSettingsName()
    {
        return null;
    }


    /**
     * If the pattern is rejected, this prints the parser message to stderr and returns null, so
     * callers must check for null.
     */
    protected static MaskFormatter createMaskFormatter(String format)
    {
        MaskFormatter formatter = null;

        try {
            formatter = new MaskFormatter(format);
        } catch (ParseException exc) {
            System.err.println("formatter is bad: " + exc.getMessage());
            return null;
        }

        return formatter;
    }

    public final void saveValues()
    {
        saveTo(getValues());
    }

    /**
     * Saves under the name from getSettingsName, which is null unless overridden. A failure is
     * thrown to the caller.
     */
    protected void saveTo(SerializableBase sb)
    {
        // Any exception from constructing, saving or refreshing the store is rethrown wrapped in
        // an IllegalStateException.
        try
        {
            TemplateStore store = new TemplateStore(getSettingsName());
            store.save(null, sb);
            store.refresh();
        }
        catch (Exception ex)
        {
            throw new IllegalStateException(ex);
        }
    }
}
