package becker.xtras.marks;

/**
  Interface for a class's marks: the students, the pieces of
  work they hand in, the mark each student earned on each
  piece, and each student's average.<p>

  @see SampleMarks
  @see MarksGUI
*/
public interface IMarks
{
    /** @return The number of students. */
    public int getNumStudents ();

    /**
      @param student The student's row, from 0
      @return The student's name
    */
    public String getStudentName (int student);

    /** @return The number of pieces of work. */
    public int getNumWorks ();

    /**
      @param work The piece of work's column, from 0
      @return The name of the piece of work
    */
    public String getWorkName (int work);

    /**
      @param student The student's row, from 0
      @param work The piece of work's column, from 0
      @return The student's mark on the piece of work, from 0 to 100
    */
    public int getMark (int student, int work);

    /**
      @param student The student's row, from 0
      @return The average of the student's marks
    */
    public double getAverage (int student);
}
