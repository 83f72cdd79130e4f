package becker.xtras.hangman;

import becker.util.IView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Polygon;

import javax.swing.JComponent;

/**
 *  Use this class to display the Hangman game to the user.
 */
public class GallowsView
extends JComponent
implements IView
{
    private IHangman game;
    private int cellWidth;
    private int cellHeight;
    
    private static final Color BACKGROUND_COLOR = new Color(240, 240, 255);
    private static final Color SUN_COLOR = new Color(200, 100, 100);
    private static final Color GROUND_COLOR = new Color(50, 175, 50);
    private static final Color HILL_COLOR = new Color(20, 100, 20);
    private static final Color WOOD_COLOR = new Color(100, 100, 100);
    private static final Color BODY_COLOR = Color.white;
    
    /**
     *  Set up a GallowsView with an underlying game object.
     *
     *@param  game  The game to display.
     */
    public GallowsView(IHangman game)
    {
        // Registering as a view makes the game call updateView on every change. The first call
        // paints the current state.
        this.game = game;
        this.setMinimumSize(new Dimension(100, 100));
        this.setPreferredSize(new Dimension(300, 300));
        this.game.addView(this);
        this.updateView();
    }
    
    public void updateView()
    {
        repaint();
    }
    
    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        
        // Note: The grid is 10 cells wide by 12 high.
        this.cellWidth = this.getSize().width/10;
        // Integer division sizes the 10 by 12 grid. A 305 by 305 view gives 30 by 25 cells, and
        // the last 5 pixels each way are left unpainted.
        this.cellHeight = this.getSize().height/12;
        
        // The background
        g.setColor(BACKGROUND_COLOR);
        g.fillRect(0, 0,
                    10*this.cellWidth, 7*this.cellHeight);
        
        // The sun
        g.setColor(SUN_COLOR);
        // Both dimensions use cellWidth, so the sun stays round when the view is not square. It is
        // drawn before the hill, so the hill covers part of it.
        g.fillOval(3*this.cellWidth, 2*this.cellHeight,
            2*this.cellWidth, 2*this.cellWidth);
        
        // The ground
        g.setColor(GROUND_COLOR);
        g.fillRect(0, 7*this.cellHeight,
                    10*this.cellWidth, 5*this.cellHeight);
        
        // The hill
        g.setColor(HILL_COLOR);
        Polygon hill = new Polygon();
        hill.addPoint(1*this.cellWidth, 7*this.cellHeight);
        hill.addPoint(3*this.cellWidth, 2*this.cellHeight);
        hill.addPoint(4*this.cellWidth, 3*this.cellHeight);
        hill.addPoint(5*this.cellWidth, 1*this.cellHeight);
        hill.addPoint(8*this.cellWidth, 7*this.cellHeight);
        // The closing point repeats the first.
        hill.addPoint(1*this.cellWidth, 7*this.cellHeight);
        g.fillPolygon(hill);
        
        // The wood for the gallows
        g.setColor(WOOD_COLOR);
        // Wood thickness is a tenth of a cell. Below 100 pixels wide it becomes 0, and the wood,
        // trunk and limbs disappear.
        int wide = this.cellWidth/10;
        // Base
        g.fillRect(2*this.cellWidth, 10*this.cellHeight - wide,
                    6*this.cellWidth, wide);
        // Post
        g.fillRect(7*this.cellWidth, 3*this.cellHeight,
                    wide, 7*this.cellHeight);
        // Crossbar
        g.fillRect(5*this.cellWidth, 3*this.cellHeight - wide,
                    2*this.cellWidth+wide, wide);
        // Rope
        g.fillRect(5*this.cellWidth, 3*this.cellHeight,
            4, this.cellHeight/2);
        
        // And now, the man hanging from the gallows. Part appears for 
        // each wrong guess.
        g.setColor(BODY_COLOR);
        // Each threshold below adds one body part. Any count of 6 or more draws the whole figure.
        int nWrong = this.game.numWrongGuesses();
        
        // Head
        if (nWrong >= 1)
        {
            // The head is one cell, centred on the rope at column 5 and row 4.
            g.fillOval(5*this.cellWidth-this.cellWidth/2,
                       4*this.cellHeight-this.cellHeight/2,
                       1*this.cellWidth, this.cellHeight);
        }
        
        // Trunk
        if (nWrong >= 2)
        {
            // The trunk runs from the bottom of the head at row 4.5 down to row 7, where the legs
            // attach.
            g.fillRect(5*this.cellWidth-wide, (int)(4.5*this.cellHeight),
                       wide*2, (int)(2.5*this.cellHeight));
        }
        
        // Arms
        if (nWrong >= 3)
        {
            g.fillPolygon(createLimb(
                5*this.cellWidth,
                5*this.cellHeight, 
                6*this.cellWidth,
                6*this.cellHeight, 
                wide));
        }
        if (nWrong >= 4)
        {
            g.fillPolygon(createLimb(
                5*this.cellWidth,
                5*this.cellHeight, 
                4*this.cellWidth,
                6*this.cellHeight, 
                wide));
        }
        
        // Legs
        if (nWrong >= 5)
        {
            g.fillPolygon(createLimb(
                5*this.cellWidth,
                7*this.cellHeight, 
                6*this.cellWidth,
                9*this.cellHeight, 
                wide*2));
        }
        if (nWrong >= 6)
        {
            g.fillPolygon(createLimb(
                5*this.cellWidth,
                7*this.cellHeight, 
                4*this.cellWidth,
                9*this.cellHeight, 
                wide*2));
        }
        
        // Add a banner if won or lost
        if (game.lost())
        {
            drawBanner(g, "Sorry, Game Over");
        }
        else if (game.won())
        {
            drawBanner(g, "Congratulations!");            
        }
    }
    
    /**     
     *  Draw a banner centered horizontally near the bottom of the view.
     *
     *@param  g     The graphics context to draw on.
     *@param  text  The text to display.
     */
    private void drawBanner(Graphics g, String text)
    {
        // Set the font attributes
        Font bannerFont = new Font("Serif", Font.BOLD, 20);
        g.setFont(bannerFont);
        
        // Compute how much space the text needs (needed for centering it)
        FontMetrics fm = g.getFontMetrics();
        int width = fm.stringWidth(text);
        
        // Display it centered
        g.drawString(text, 5*this.cellWidth-width/2, 11*this.cellHeight);
    }
    
    /**    
     *  Create the polygon representing an arm or a leg.
     *
     *@param  x1                     Where to attach the limb to the body
     *@param  y1                     Where to attach the limb to the body
     *@param  x2                     Where the 'hand' or 'foot' is
     *@param  y2                     Where the 'hand' or 'foot' is
     *@param  width                  How wide to make the limb
     *@return                        The newly minted limb
     */
    private static Polygon createLimb(int x1, int y1, int x2, int y2,
        int width)
    {
        // Each end is offset by width above and below, so the limb is 2*width thick measured
        // vertically. The legs pass wide*2 to look heavier.
        Polygon limb = new Polygon();
        limb.addPoint(x1, y1-width);
        limb.addPoint(x2, y2-width);
        limb.addPoint(x2, y2+width);
        limb.addPoint(x1, y1+width);
        limb.addPoint(x1, y1-width);
        return limb;
    }
}
