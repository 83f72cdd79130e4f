package becker.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays out components in pairs as a two-column form: the first of each pair
 * goes on the left of a middle line, the second on the right. A last odd
 * component goes in the left column.
 */
public class FormLayout implements LayoutManager
{
    /** Horizontal gap between the two columns */
    private int a = 6;
    /** Vertical gap between rows */
    private int b = 4;
    
    /** Creates a new form layout with default gaps */
    public FormLayout() { super(); }
    
    /** Creates a new form layout with particular horizontal and vertical gaps */
    public FormLayout(int hGap, int vGap)
    {
        super();
        // hGap is split in half on each side of the middle line. vGap follows every row.
        this.a = hGap;
        this.b = vGap;
    }
    
    /** Not used; components are laid out in the order they were added. */
    public void addLayoutComponent(String whatever, Component ignored)
    {
    }
    
    /** Not used. */
    public void removeLayoutComponent(Component ignored)
    {
    }
    
    public Dimension preferredLayoutSize(Container parent)
    {
        // Holding the tree lock keeps the component list from changing while it is measured.
        synchronized(parent.getTreeLock())
        {
            FormLayout$a s = a(parent, true);
            Insets ins = parent.getInsets();
            return new Dimension(s.a + s.b + ins.left + ins.right,
                s.c + ins.top + ins.bottom);
        }
    }
    
    /**
     * Look through children and find column and row sizes
     */
    private FormLayout$a a(Container parent, boolean preferred)
    {
        FormLayout$a s = new FormLayout$a();
        int n = parent.getComponentCount();
        // Components are taken in pairs (i-1, i). With fewer than two components the loop does
        // nothing.
        for (int i = 1; i < n; i += 2)
        {
            Component c1 = parent.getComponent(i-1);
            Component c2 = parent.getComponent(i);
            Dimension c1Size,c2Size;
            if (preferred)
            {
                c1Size = c1.getPreferredSize();
                c2Size = c2.getPreferredSize();
            }
            else
            {
                c1Size = c1.getMinimumSize();
                c2Size = c2.getMinimumSize();
            }
            s.a = Math.max(s.a, c1Size.width);
            s.b = Math.max(s.b, c2Size.width);
            // Each row adds the taller of its pair plus the vertical gap. For example, heights 20
            // and 24 with a gap of 4 add 28.
            s.c = s.c + Math.max(c1Size.height, c2Size.height) + b;
        }
        // A leftover odd component widens only the left column.
        if (n%2==1)
        {
            Component c1 = parent.getComponent(n-1);
            Dimension c1Size;
            if (preferred)
            {
                c1Size = c1.getPreferredSize();
            }
            else
            {
                c1Size = c1.getMinimumSize();
            }
            s.a = Math.max(s.a, c1Size.width);
            s.c = s.c + c1Size.height + b;
        }
        
        // Each column gets half the horizontal gap. An odd gap loses a pixel: a gap of 5 gives 2
        // and 2.
        s.a = s.a + a/2;
        s.b = s.b + a/2;
            
        return s;
    }
    
    
    public Dimension minimumLayoutSize(Container parent)
    {
        synchronized(parent.getTreeLock())
        {
            FormLayout$a s = a(parent, false);
            Insets ins = parent.getInsets();
            return new Dimension(s.a + s.b + ins.left + ins.right,
                s.c + ins.top + ins.bottom);
        }
    }
    
    
    public void layoutContainer(Container parent)
    {
        Insets parentIns = parent.getInsets();
        
        synchronized(parent.getTreeLock())
        {
            // Find out Sizes of things to resize
            FormLayout$a s = a(parent, true);
            
            int desiredParentWidth = s.a + s.b + parentIns.left + parentIns.right;
            
            // Get a scale of how much to scale all components
            double widthScale = Math.min(1.0, (double)parent.getWidth() / desiredParentWidth );
            double heightScale = Math.min(1.0, (double)parent.getHeight() / s.c);
            double scale = Math.min(widthScale,heightScale);
            
            // Get Middle line
            int middleLine  = (int)((double)(s.a + parentIns.left + a)
                / (s.a + s.b + parentIns.left + parentIns.right + a) * parent.getWidth());
            
            // Lay all components out
            int lineStart = parentIns.top + b;
            int n = parent.getComponentCount();
            for (int i = 1; i < n; i +=2)
            {
                Component c1 = parent.getComponent(i-1);
                Component c2 = parent.getComponent(i);
                Dimension c1Size = c1.getPreferredSize();
                Dimension c2Size = c2.getPreferredSize();
                int lineHeight = (int)(heightScale*Math.max(c1Size.height, c2Size.height));
                // A component is scaled only if it is wider than the whole preferred width or
                // taller than the scaled row. Otherwise it keeps its preferred size.
                if (c1Size.width>desiredParentWidth || c1Size.height>lineHeight)
                {
                    c1Size.width = (int)(c1Size.width*scale);
                    c1Size.height = (int)(c1Size.height*scale);
                }
                // Left components end half a gap before the middle line, so they are right-aligned
                // against it.
                c1.setBounds(middleLine-c1Size.width-a/2, lineStart, c1Size.width, c1Size.height);
                if (c2Size.width>desiredParentWidth || c2Size.height>lineHeight)
                {
                    c2Size.width = (int)(c2Size.width*scale);
                    c2Size.height = (int)(c2Size.height*scale);
                }
                c2.setBounds(middleLine+a/2, lineStart, c2Size.width, c2Size.height);
                lineStart = lineStart + lineHeight + b;
            }
            if (n%2==1)
            {
                // last odd component goes in the left column
                Component c1 = parent.getComponent(n-1);
                // The odd last component is always scaled, unlike the paired ones.
                Dimension c1Size = c1.getPreferredSize();
                c1Size.width = (int)(c1Size.width*scale);
                c1Size.height = (int)(c1Size.height*scale);
                c1.setBounds(middleLine-c1Size.width-a/2, lineStart, c1Size.width, c1Size.height);
            }
        }
        
    }
    
}
