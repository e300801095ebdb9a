package de.elbemex.stats;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.entity.Player;

/**
 * The connection to the MySQL database that holds table Stats; SQLStats works on it too.
 */
public class MySQL {

	private static Connection con;

	public MySQL(String host, String user, String database, String password) {
		try {
			con = DriverManager.getConnection("jdbc:mysql://" + host + ":3306/" + database, user, password);
		} catch (SQLException e) {
			System.out.println("[MySQL] Verbindung fehlgeschlagen: " + e.getMessage());
		}
	}

	// The values take the places of the ? in qry, in their order.
	public void update(String qry, Object... values) {
		try (PreparedStatement ps = con.prepareStatement(qry)) {
			for (int i = 0; i < values.length; i++) {
				ps.setObject(i + 1, values[i]);
			}
			ps.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	// The player's place by points: 1 for the most, players with equal points share a place.
	public static int getRank(Player p) {
		return getInt("SELECT COUNT(*) + 1 FROM Stats WHERE COIN > (SELECT COIN FROM Stats WHERE UUID = ?)", p.getUniqueId().toString());
	}

	// The first column of the first row that qry finds for the UUID, 0 when it finds none.
	static int getInt(String qry, String uuid) {
		try (PreparedStatement ps = con.prepareStatement(qry)) {
			ps.setString(1, uuid);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getInt(1) : 0;
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		}
	}
}
