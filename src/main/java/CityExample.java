import becker.robots.City;
import becker.robots.Direction;
import becker.robots.Robot;
import becker.robots.RobotUIComponents;
import becker.robots.Streetlight;

import javax.swing.JFrame;

/**
* A city shown in the program's own window: a robot walks along street 1, and
* the streetlight on a corner it passes is on while it goes by.
*/
public class CityExample {

	public static void main(String[] args) {
		City city = new City();
		Streetlight light = new Streetlight(city, 1, 2, Direction.SOUTHEAST);
		Robot robot = new Robot(city, 1, 0, Direction.EAST);

		// Five avenues and three streets from 0, 0; the city opens no window of its own.
		RobotUIComponents ui = new RobotUIComponents(city, 0, 0, 5, 3);
		JFrame frame = new JFrame("City example");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setJMenuBar(ui.getMenuBar());
		frame.setContentPane(ui.getUI());
		frame.pack();
		frame.setVisible(true);

		robot.move();
		light.turnOn();
		robot.move();
		robot.move();
		light.turnOff();
		robot.move();
	}
}
