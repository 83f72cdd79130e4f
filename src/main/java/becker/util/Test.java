package becker.util;

/**
 * Checks for the self-test <code>main</code> methods. Each check prints one line saying
 * whether it passed; a failed check also prints what was expected and what was found.
 */
public class Test
{
   private Test()
   {
   }

   /** Checks that two ints are equal. */
   public static void ckEquals(String msg, int expected, int actual)
   {
      check(msg, expected == actual, "" + expected, "" + actual);
   }

   /** Checks that two doubles are exactly equal. */
   public static void ckEquals(String msg, double expected, double actual)
   {
      check(msg, expected == actual, "" + expected, "" + actual);
   }

   /** Checks that two strings are equal. */
   public static void ckEquals(String msg, String expected, String actual)
   {
      check(msg, expected == null ? actual == null : expected.equals(actual),
            "\"" + expected + "\"", "\"" + actual + "\"");
   }

   /** Checks that low &lt;= actual &lt;= high. */
   public static void ckIsBetween(String msg, int low, int actual, int high)
   {
      check(msg, low <= actual && actual <= high, "between " + low + " and " + high, "" + actual);
   }

   /** Records a check that passed. */
   public static void pass(String msg)
   {
      System.out.println("Passed: " + msg);
   }

   /** Records a check that failed. */
   public static void fail(String msg)
   {
      System.out.println("FAILED: " + msg);
   }

   private static void check(String msg, boolean ok, String expected, String actual)
   {
      if (ok)
      {
         pass(msg);
      } else
      {
         fail(msg + ": expected " + expected + ", but was " + actual);
      }
   }
}
