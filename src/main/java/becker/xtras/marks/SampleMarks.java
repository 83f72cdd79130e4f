package becker.xtras.marks;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

/**
  Sample implementation of IMarks that reads its marks from a
  text file. The first line names the pieces of work; each
  further line holds a student's name and then one mark a
  piece of work, separated by spaces:<p>

  <pre>
  Lab1 Lab2 Final
  Ann 80 90 70
  </pre>

  @see IMarks
  @see MarksGUI
*/
public class SampleMarks implements IMarks
{
    private String[] works;
    private ArrayList<String> names = new ArrayList<String> ();
    private ArrayList<int[]> marks = new ArrayList<int[]> ();

    /**
      Reads the marks from a file.

      @param fileName The name of the file
      @throws IllegalArgumentException if the file cannot be read, or
              a line does not hold a name and one number a piece of work;
              the message names the file and the line
    */
    public SampleMarks (String fileName)
    {
        try (BufferedReader in = new BufferedReader (new FileReader (fileName)))
        {
            this.works = in.readLine ().trim ().split ("\\s+");
            int lineNum = 1;
            String line;
            while ((line = in.readLine ()) != null)
            {
                lineNum++;
                String[] parts = line.trim ().split ("\\s+");
                try
                {
                    if (parts.length != this.works.length + 1)
                        throw new NumberFormatException ("expected a name and "
                            + this.works.length + " marks");
                    int[] m = new int[this.works.length];
                    for (int i = 0; i < m.length; i++)
                        m[i] = Integer.parseInt (parts[i + 1]);
                    this.names.add (parts[0]);
                    this.marks.add (m);
                }
                catch (NumberFormatException ex)
                {
                    throw new IllegalArgumentException (fileName + ", line " + lineNum
                        + ": \"" + line + "\": " + ex.getMessage (), ex);
                }
            }
        }
        catch (IOException ex)
        {
            throw new IllegalArgumentException ("Cannot read " + fileName + ": "
                + ex.getMessage (), ex);
        }
    }

    public int getNumStudents ()
    {
        return this.names.size ();
    }

    public String getStudentName (int student)
    {
        return this.names.get (student);
    }

    public int getNumWorks ()
    {
        return this.works.length;
    }

    public String getWorkName (int work)
    {
        return this.works[work];
    }

    public int getMark (int student, int work)
    {
        return this.marks.get (student)[work];
    }

    public double getAverage (int student)
    {
        int sum = 0;
        for (int m : this.marks.get (student))
            sum += m;
        return (double) sum / this.works.length;
    }
}
