package com.calbevel.mobile.android.wt.unit.db.wiki;

import java.util.HashMap;

/**
 * Encyclopedia pages (host and path, without the scheme) for the categories UnitTexts names.
 * getAddr(0, id) gives the page of the quantity, getAddr(1, id) the page of the unit the category
 * is reckoned from where UnitTexts names one (else the quantity page again). Other ids give null.
 */
public class WikiTable {

	private static final String HOST	= "en.wikipedia.org/wiki/";

	/**
	 * Category id, quantity page, unit page (null: none).
	 */
	private static final Object[][] PAGES	= {
		{101, "Length",							"Metre"},
		{102, "Weight",							"Kilogram"},
		{103, "Area",							"Square_metre"},
		{104, "Volume",							"Cubic_metre"},
		{105, "Dry_measure",					"Litre"},
		{106, "Currency",						"Exchange_rate"},
		{107, "Angle",							"Degree_(angle)"},
		{108, "Temperature",					"Kelvin"},
		{109, "Units_of_information",			"Bit"},
		{111, "Fuel_economy_in_automobiles",	null},
		{112, "Time",							"Second"},
		{140, "ASCII",							null},
		{201, "Velocity",						"Metre_per_second"},
		{202, "Angular_velocity",				"Radian_per_second"},
		{203, "Acceleration",					null},
		{204, "Angular_acceleration",			"Radian_per_second_squared"},
		{205, "Density",						null},
		{206, "Specific_volume",				null},
		{207, "Force",							"Newton_(unit)"},
		{208, "Pressure",						"Pascal_(unit)"},
		{209, "Power_(physics)",				"Watt"},
		{210, "Energy",							"Joule"},
		{211, "Torque",							"Newton-metre"},
		{212, "Torque",							"Newton-metre"},
		{213, "Moment_of_inertia",				null},
		{214, "Specific_energy",				null},
		{215, "Orbit",							"Astronomical_unit"},
		{301, "Mass_flow_rate",					null},
		{302, "Volumetric_flow_rate",			"Cubic_metre_per_second"},
		{304, "Mass_flux",						null},
		{305, "Molar_concentration",			null},
		{306, "Mass_concentration_(chemistry)",	null},
		{307, "Viscosity",						null},
		{308, "Viscosity",						null},
		{309, "Surface_tension",				null},
		{400, "Steam",							null},
		{401, "Enthalpy",						null},
		{402, "Energy_density",					null},
		{403, "Temperature",					null},
		{404, "Enthalpy",						null},
		{405, "Specific_heat_capacity",			null},
		{406, "Power-to-weight_ratio",			null},
		{407, "Power_density",					null},
		{408, "Specific_heat_capacity",			null},
		{410, "Rate_of_heat_flow",				null},
		{411, "Heat_flux",						null},
		{412, "Thermal_conductance_and_resistance",	null},
		{417, "Heat_flux",						null},
		{420, "Coefficient_of_performance",		null},
		{501, "Electric_charge",				"Coulomb"},
		{502, "Charge_density",					null},
		{503, "Charge_density",					null},
		{504, "Charge_density",					null},
		{505, "Electric_current",				"Ampere"},
		{506, "Magnetic_field",					null},
		{507, "Current_density",				null},
		{508, "Electric_field",					null},
		{510, "Electrical_resistance_and_conductance",	"Ohm"},
		{511, "Electrical_resistivity_and_conductivity",	null},
		{512, "Electrical_resistance_and_conductance",	null},
		{513, "Electrical_resistivity_and_conductivity",	null},
		{514, "Capacitance",					"Farad"},
		{515, "Inductance",						"Henry_(unit)"},
		{540, "Electric_power",					null},
		{601, "Magnetomotive_force",			null},
		{602, "Magnetic_field",					null},
		{603, "Magnetic_flux",					null},
		{604, "Magnetic_field",					null},
		{701, "Absorbed_dose",					null},
		{702, "Radioactive_decay",				null},
		{704, "Absorbed_dose",					"Rad_(unit)"},
		{801, "Luminance",						"Candela_per_square_metre"},
		{802, "Illuminance",					"Lux"},
		{803, "Luminous_intensity",				null},
		{804, "Dots_per_inch",					null},
		{805, "Frequency",						"Wavelength"},
		{810, "Shoe_size",						null},
		{811, "Shoe_size",						null},
		{812, "Clothing_sizes",					null},
		{814, "Ring_size",						null},
		{970, "Circle",							"Sphere"},
		{971, "Decibel",						"Bel_(unit)"},
		{972, "Metric_prefix",					null},
		{975, "Lumber",							"Cord_(unit)"},
		{976, "Test_of_English_as_a_Foreign_Language",	null},
	};

	private int []langIndexes;
	private HashMap<Integer, String[]> table;

	/**
	 * langIndexes are the indexes of the user's languages (LanguageParser). The pages are those
	 * of the English encyclopedia, because the language names are not known here.
	 */
	public WikiTable(int []langIndexes){
		this.langIndexes	= langIndexes;
		table	= new HashMap<Integer, String[]>();
		for(int i=0; i<PAGES.length; i++)
			table.put((Integer)PAGES[i][0],
					new String[]{(String)PAGES[i][1], (String)PAGES[i][2]});
	}

	/**
	 * n is 0 for the quantity page (a click) and 1 for the unit page (a long click).
	 */
	public String getAddr(int n, int catId){
		String []pages	= table.get(catId);
		if(pages == null)
			return null;
		String page	= (n == 1 && pages[1] != null)? pages[1]: pages[0];
		return HOST + page;
	}
}
