package becker.xtras.nameSurfer;

import becker.util.IView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
  SampleNameSurferView shows an INameSurferModel: a text field with
  Graph and Clear buttons above a graph of each chosen name's rank by
  decade, rank 1 at the top and unranked at the bottom. A name the list
  lacks is told below the graph.<p>

  @see INameSurferModel
  @see SampleNameSurferModel
*/
public final class SampleNameSurferView extends JPanel implements IView
{
    private static final int MARGIN = 20;
    private static final Color[] COLORS = {Color.blue, Color.red, Color.magenta, Color.black};

    private INameSurferModel model;
    private JTextField nameField = new JTextField (15);
    private JLabel message = new JLabel (" ");
    private Graph graph = new Graph ();

    /**
      Builds the view and registers it with the model.

      @param model the names to graph
    */
    public SampleNameSurferView (INameSurferModel model)
    {
        this.model = model;
        JButton graphButton = new JButton ("Graph");
        JButton clearButton = new JButton ("Clear");
        GraphListener graphListener = new GraphListener ();
        graphButton.addActionListener (graphListener);
        // Enter in the field graphs the name too.
        this.nameField.addActionListener (graphListener);
        clearButton.addActionListener (new ClearListener ());

        JPanel controls = new JPanel ();
        controls.add (new JLabel ("Name:"));
        controls.add (this.nameField);
        controls.add (graphButton);
        controls.add (clearButton);
        this.message.setForeground (Color.red);

        this.setLayout (new BorderLayout ());
        this.add (controls, BorderLayout.NORTH);
        this.add (this.graph, BorderLayout.CENTER);
        this.add (this.message, BorderLayout.SOUTH);
        this.model.addView (this);
    }

    public void updateView ()
    {
        this.graph.repaint ();
    }

    /**
      The row where a rank is drawn in a graph <code>height</code> pixels
      high: rank 1 at the top margin, <code>MAX_RANK</code> and 0 (not
      ranked) at the bottom one.
    */
    static int rankToY (int rank, int height)
    {
        if (rank == 0)
            rank = INameList.MAX_RANK;
        return MARGIN + (rank - 1) * (height - 2 * MARGIN) / (INameList.MAX_RANK - 1);
    }

    private final class Graph extends JComponent
    {
        private int decadeToX (int decade)
        {
            return MARGIN + decade * (getWidth () - 2 * MARGIN) / (INameList.NUM_DECADES - 1);
        }

        @Override
        public void paintComponent (Graphics g)
        {
            super.paintComponent (g);
            int h = getHeight ();
            g.setColor (Color.lightGray);
            g.drawLine (MARGIN, rankToY (1, h), decadeToX (INameList.NUM_DECADES - 1), rankToY (1, h));
            g.drawLine (MARGIN, rankToY (0, h), decadeToX (INameList.NUM_DECADES - 1), rankToY (0, h));
            for (int i = 0; i < INameList.NUM_DECADES; i++)
            {
                g.setColor (Color.lightGray);
                g.drawLine (decadeToX (i), MARGIN, decadeToX (i), h - MARGIN);
                g.setColor (Color.black);
                g.drawString ("" + (INameList.FIRST_DECADE + 10 * i), decadeToX (i) - 14, h - 5);
            }

            String[] names = model.getNames ();
            for (int k = 0; k < names.length; k++)
            {
                int[] ranks = model.getRanks (names[k]);
                g.setColor (COLORS[k % COLORS.length]);
                // The name labels its line at the first decade.
                g.drawString (names[k], decadeToX (0) + 3, rankToY (ranks[0], h) - 3);
                for (int i = 1; i < INameList.NUM_DECADES; i++)
                    g.drawLine (decadeToX (i - 1), rankToY (ranks[i - 1], h),
                                decadeToX (i), rankToY (ranks[i], h));
            }
        }
    }

    private final class GraphListener implements ActionListener
    {
        public void actionPerformed (ActionEvent ev)
        {
            String name = nameField.getText ().trim ();
            if (model.addName (name))
                message.setText (" ");
            else
                message.setText ("\"" + name + "\" is not in the list of names.");
        }
    }

    private final class ClearListener implements ActionListener
    {
        public void actionPerformed (ActionEvent ev)
        {
            model.clear ();
            message.setText (" ");
        }
    }
}
