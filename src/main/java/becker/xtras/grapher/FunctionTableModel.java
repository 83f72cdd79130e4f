/*
 * Adapts a polynomial function and the graph window's x range to a two-column Swing table, pairing
 * an attribute label with its value. Rows 0 and 1 hold the window's minimum and maximum x. The
 * remaining rows hold the function's coefficients, highest first. Edits to the value column are
 * parsed from text and written back to the window or the function, and the type code only chooses
 * how coefficient labels are spelled.
 */
package becker.xtras.grapher;

import javax.swing.table.AbstractTableModel;

final class FunctionTableModel extends AbstractTableModel
{
    private GraphComponent window;
    private IPolynomialFunction    function;
    private char                        functionType;
    
    FunctionTableModel(GraphComponent w, 
                       IPolynomialFunction f, 
                       char type)
    {
        window = w;
        function = f;
        functionType = type;
    }
    
    public final int getColumnCount()
    {
        return 2;
    }
    
    public final int getRowCount()
    {
        // Two range rows plus one row per coefficient slot, so a degree of 3 gives 5 rows, with
        // rows 2 to 4 read from coefficient indices 2, 1 and 0.
        return function.getDegree()+2;
    }
    
    public final Object getValueAt(int row, int column)
    {
        if (column == 0)
        {
            switch(row)
            {
                case 0: return "min x:";
                case 1: return "max x:";
            }
            
            switch (functionType)
            {
                case 'P':
                // With degree 3, row 2 is labelled "a2" and row 4 is labelled "a0", matching the
                // reversed coefficient index.
                return "a" + (function.getDegree() - (row-2) - 1);
                
                case 'Q':
                // Row 2 becomes "a", row 3 becomes "b", and so on.
                return "" + (char)('a' + (row-2));
                
                case 'F':
                // Type 'F' offers no coefficient labels, so any row past the range rows fails.
                throw new Error("illegal row (" + row + ") for function.");
                
                default:
                throw new Error("Unknown function type.");
            }
        }
        else if (column == 1)
        {
            switch(row)
            {
                // The range values are read live from the window, so they stay current after the
                // graph is changed elsewhere.
                case 0: return new Double(window.getMinX());
                case 1: return new Double(window.getMaxX());
            }

        // The coefficients run from high to low, which is why the index is 
        // so unusual.
        return 
            new Double(
                function.getCoefficients()
                    [function.getDegree()-(row-2)-1]);
        }
        else
        {
            throw new IllegalArgumentException();
        }
    }
    
    public final boolean isCellEditable(int row, int column)
    {
        if (column == 1)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    public final void setValueAt(Object aValue, int row, int column)
    {
        try
        {
            // Only the value column accepts edits, which agrees with isCellEditable.
            if (column != 1)
            {
                return;
            }
            
            switch (row)
            {
                case 0:
                // The edited value is cast to a String, so an editor that hands over any other
                // type raises ClassCastException.
                window.setMinX(Double.parseDouble((String)aValue));
                return;
                
                case 1:
                window.setMaxX(Double.parseDouble((String)aValue));
                return;
            }
            
            double [] coefficients = function.getCoefficients();
            
            // The coefficients run from high to low, which is why the index is 
            // so unusual.
            coefficients[function.getDegree() - (row-2) - 1] =
                Double.parseDouble((String)aValue);
        
            // The changed array is handed back through setCoefficients so that the function
            // receives the new value.
            function.setCoefficients(coefficients);
        }
        catch (NumberFormatException e)
        {
            // Text that cannot be parsed as a double is dropped without a message, and the old
            // value stays in place.
            return;
        }
    }
    
    public final String getColumnName(int column) 
    {
        if (column == 0)
        {
            return "Attribute";
        }
        else
        {
            return "Value";
        }
    }
}
