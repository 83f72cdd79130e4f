package becker.xtras.grapher;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.security.AccessControlException;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
* This is a simple interface into the grapher--it supports
* rapid viewing of a function.
* <p>
* This class has several constructors: one for general functions,
* one for quadratic functions, and one for polynomial functions.
* <p>
* If the application is not allowed to exit on close, the frame is
* disposed instead.
* @see becker.xtras.grapher.IFunction
* @see becker.xtras.grapher.IQuadraticFunction
* @see becker.xtras.grapher.IPolynomialFunction
*/
public class GrapherGUI
{   private JFrame frame = new JFrame("Grapher");
    private IPolynomialFunction function;
    private GraphPanel tablePanel;
    private GraphComponent graph;
    
   private GrapherGUI(Object fx)
   {  try {   frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
              // The above will throw a security exception if exit(0) is disallowed
      }
      catch (AccessControlException e)
      {  frame.dispose();
      }
      // Sized before the centering below, which reads this size back.
      frame.setSize(400, 400);
      // IPolynomialFunction is checked first, so an object implementing it is used directly even
      // if it also implements another interface; anything else is wrapped in an adapter.
      if (fx instanceof IPolynomialFunction)
         function  = (IPolynomialFunction)fx;
      else if (fx instanceof IQuadraticFunction)
         function  = new FunctionAdapters.QuadraticAdapter((IQuadraticFunction)fx);
      else if (fx instanceof IFunction)
         function = new FunctionAdapters.FunctionAdapter((IFunction)fx);
      else
         throw new IllegalArgumentException("Unknown kind of function.");
         
      graph = new GraphComponent(function);
      // This chain tests IFunction first, so an object implementing several interfaces may get a
      // letter that differs from the wrapping chosen above. Accepted arguments never reach 'U'.
      char type =  (fx instanceof IFunction) ?
						'F' : (fx instanceof IQuadraticFunction) ?
						'Q' : (fx instanceof IPolynomialFunction) ?
						'P' : 'U';
      tablePanel = new GraphPanel(graph, function, type);
      {  JPanel p = new JPanel();
         p.setLayout(new BorderLayout());
         p.add(tablePanel, BorderLayout.EAST);
         p.add(graph, BorderLayout.CENTER);
         frame.setContentPane(p);
      }
      // Center the new window on the screen:
      {  Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
         Dimension size   = frame.getSize();

         // Example: a 1280 by 1024 screen and a 400 by 400 frame give x = 440, y = 312.
         int x = (screen.width - size.width) / 2;
         int y = (screen.height - size.height) / 2;

         frame.setLocation(x, y);
      }
      frame.setVisible(true);
   } 
   
   /** This constructor graphs a general function. */
   public GrapherGUI(IFunction fx)
   {  this((Object)fx);
   }
   /** This constructor graphs a quadratic function. */
   public GrapherGUI(IQuadraticFunction fx)
   {  this((Object)fx);
   }
   /** This constructor graphs a polynomial function --
    * A polynomial is like a quadratic in that it has a fixed number
    * of coefficients for different powers of the variable, but may
    * have a different number.
    */
   public GrapherGUI(IPolynomialFunction fx)
   {  this((Object)fx);
   }
   
	/** Set the frame size. */
   public void setSize(int width, int height)
   {  frame.setSize(width, height);
      // pack resizes the frame to its contents' preferred size after the size set just above.
      frame.pack();
   }
   
	/** Set the location. */
   public void setLocation(int x, int y)
   {  frame.setLocation(x, y);
   }
}
