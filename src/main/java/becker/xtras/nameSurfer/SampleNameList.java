package becker.xtras.nameSurfer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Scanner;

/**
  Sample implementation of an INameList, read from a text file with
  a line a name: the name, then its rank in each of the
  <code>NUM_DECADES</code> decades (0 = not ranked).<p>

  <pre>
  Mary 1 1 1 1 1 1 1 2 4 9 30
  </pre>

  @see INameList
  @see SampleNameSurferModel
*/
public final class SampleNameList implements INameList
{
    // Both are keyed by the name in lower case, so lookups ignore case.
    private HashMap<String, String> names = new HashMap<String, String> ();
    private HashMap<String, int[]> ranks = new HashMap<String, int[]> ();

    /**
      Reads the list from a file.

      @param fileName the name of the file
      @throws UncheckedIOException if the file cannot be found; the message names it
    */
    public SampleNameList (String fileName)
    {
        try (Scanner in = new Scanner (new File (fileName)))
        {
            while (in.hasNext ())
            {
                String name = in.next ();
                int[] r = new int[NUM_DECADES];
                for (int i = 0; i < NUM_DECADES; i++)
                    r[i] = in.nextInt ();
                this.names.put (name.toLowerCase (), name);
                this.ranks.put (name.toLowerCase (), r);
            }
        }
        catch (FileNotFoundException e)
        {
            throw new UncheckedIOException ("Cannot find the names file " + fileName, e);
        }
    }

    public String find (String name)
    {
        return this.names.get (name.toLowerCase ());
    }

    public int[] getRanks (String name)
    {
        return this.ranks.get (name.toLowerCase ());
    }
}
