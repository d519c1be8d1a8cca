/*
 * Builds a catalog of unit-conversion data as pipe-delimited text lines and passes them one at a
 * time, in written order, to the inherited Q. read() first emits a GROUPS section of letter-keyed
 * rows. It then emits a CATEGORIES section, where each row's second field names one of those group
 * letters, and a uCATEGORIES section using group z. After that comes one block per category,
 * opened by <xNNN> and closed by </xNNN>, holding that category's unit rows, and finally a uUNITS
 * block. The public constants repeat ids and texts that appear in these rows, such as CurrencyId
 * with CurrencyS and SteamId with SteamS, so callers can single out special categories by value.
 * The class declares no instance fields; all of its content lies in the constants and in the order
 * of the calls inside read().
 */
package com.calbevel.mobile.android.wt.unit.db;

import com.calbevel.mobile.android.gen.io.XText;

/**
 * Subclass of XText whose only behaviour is the read() override below. Everything else is a public
 * static final constant, so other classes can refer to category ids and marker texts without
 * creating an instance. Any constant that mirrors a value written inside read() must be kept in
 * step with that row by hand, because nothing in the class derives one from the other.
 */
public class UnitTexts extends XText {

	/**
	 * Character for character the same as the last field of the category row with id 106, which is
	 * CurrencyId. If the category row's text is edited, this constant no longer matches it unless
	 * it is changed too.
	 */
	public static final String	CurrencyS		= "lvyr_o_crcvs_pbaud";
	public static final String	TimeZoneS		= "lvie_cxlf_llx_cpoe";
	/**
	 * Same text as the last field of the category row with id 400, so it pairs with SteamId in the
	 * same way CurrencyS pairs with CurrencyId.
	 */
	public static final String	SteamS			= "sljvlk_eislkg_rejc";
	/**
	 * 101 is the id of the first row in the CATEGORIES section and also appears as the first two
	 * fields of the single row in the uUNITS block. Both of those rows use the length block, whose
	 * unit with factor 1 is the meter.
	 */
	public static final int		DefaultRow		= 101;
	/**
	 * Negative, whereas every id written in the GROUPS, CATEGORIES, uCATEGORIES and block tags
	 * inside read() is a positive number or a letter, so this value cannot equal any of them.
	 */
	public static final int		UnitsId			= -12345;

	/**
	 * Category 106 is the one block whose unit rows put a currency name where other blocks put an
	 * expression, and a hex-like token where other blocks put 20. Its category row carries 166 in
	 * the sixth field, which matches the 166 currency rows the block holds: ids 1 to 171 with 113,
	 * 118, 134, 163 and 164 absent.
	 */
	public static final int		CurrencyId		= 106;

	/**
	 * Category 805 holds hertz-based rows first and wavelength rows from index 19 onward, so it is
	 * the one block that mixes two different kinds of quantity under one list.
	 */
	public static final int		Freq_WavelengthId	= 805;
	/**
	 * Category 111 is one of the blocks whose category row has a in its fourth field. Its unit
	 * rows carry an expression in x, with the meter/liter row as x itself.
	 */
	public static final int		FuelConsumptionId	= 111;
	/**
	 * Category 108 carries expressions in x, where x is the Kelvin value, because the Kelvin row's
	 * expression is plain x. It also carries per-unit lower bounds just below absolute zero.
	 */
	public static final int		TemperatureId	= 108;

	public static final int		TimeZone		= 113;

	/**
	 * Category 400's block holds one unit row, Steam Tables, with factor 1. The block is a single
	 * entry and not a list of convertible units.
	 */
	public static final int		SteamId			= 400;
	/**
	 * Category 403 converts temperature differences with plain factors instead of the offset
	 * expressions of 108. For example, 18 °F diff × 0.5555555555555556 = 10 °C diff, with no 32 or
	 * 273.15 shift.
	 */
	public static final int		TemperatureDifference = 403;

	/**
	 * Category 970 is built on a radius given as x. Its rows derive diameter, circumference,
	 * circle area, and sphere volume and surface from that one value through expressions.
	 */
	public static final int		CircleId		= 970;

	/**
	 * Category 201 uses expressions in x with meter/sec as plain x. Its last four rows are
	 * reciprocals, giving time per distance instead of distance per time.
	 */
	public static final int		VelocityId		= 201;

	public static final int		UserMaxCol		= 30;
	public static final int		UserCurrencyMaxCol = 10;
	/**
	 * These seven ids are exactly the category rows that carry 0 in their sixth field. Each of
	 * them also has 000 in the eleventh and twelfth fields, and each of their blocks holds a
	 * single unit row with factor 1. Category 970 shares the 000 pair but has 6 in the sixth
	 * field, so it is not listed here.
	 */
	public static final int		CompareIds[]	= new int[] { 140, 540, 810, 811, 812, 814, 976 };

	public static final char	DefaultEMS		= 's';
	/**
	 * Matches the last field of unit row 46 in the length block. That row reuses the foot factor
	 * 3.2808398950131, so the combined foot/inch entry converts like plain feet at the factor
	 * level.
	 */
	public static final String	MARK_FT_IN		= "foot / inch";
	/**
	 * Matches the last field of unit row 31 in the weight block. That row repeats the pound factor
	 * 2.2046226218488.
	 */
	public static final String	MARK_LB_OZ		= "pound / ounce";
	/**
	 * Matches the last field of unit row 32 in the weight block. That row repeats the stone‹uk›
	 * factor 0.15747304441777.
	 */
	public static final String	MARK_ST_LB		= "stone / pound";

	/**
	 * Emits the whole catalog as a fixed sequence of calls to Q. Sections and blocks appear in
	 * this order: GROUPS, CATEGORIES, uCATEGORIES, the numbered <xNNN> blocks, then uUNITS.
	 * Nothing is computed, so reordering, removing or duplicating a call changes only what Q
	 * receives and the order it receives it in.
	 */
	@Override
	public void read() {

		// The opening and closing marker lines are passed to Q exactly like data rows. Keeping
		// each one paired with its closing counterpart is the only structure visible in the
		// strings themselves.
		Q("<GROUPS>");
		// Group rows have six fields: a one-letter key, then 1, x, x, a number, and a text. The
		// letters a to i, y and z are the values that category rows use as their second field.
		Q("a|1|x|x|10|b_umbhged_bjot_ooc");
		Q("b|1|x|x|20|rkfapkhycs__gwpvpc");
		Q("c|1|x|x|30|plosrdsxkiddpfvmsc");
		Q("d|1|x|x|40|k__isgqgxytnbajitc");
		Q("e|1|x|x|50|pdegqkqifz__udhuuc");
		Q("f|1|x|x|60|sblyy_kpiai__memvc");
		Q("g|1|x|x|70|_zn_eb_gehoetirxwc");
		Q("h|1|x|x|80|lcf_kewxp_w_btstxc");
		Q("i|1|x|x|81|kfdsb_lsdfjkl_jmdf");
		Q("y|1|x|x|90|fezxffv_qjjyurci_d");
		// Group z carries 0 in the numeric field where every other group carries 10 to 90. It is
		// the group that the three uCATEGORIES rows refer to and that no row in CATEGORIES uses.
		Q("z|1|x|x| 0|dugkwitjmt_zdyix_d");
		Q("</GROUPS>");

		// Category rows have thirteen fields. In order: numeric id, group letter, 1, x or a, 1, a
		// count-like number, x, 0, x, x, a pair of equal numbers, and a text.
		Q("<CATEGORIES>");
		// The id 101 here is the same number used in the <x101> block tag below and in DefaultRow.
		// A category's block is found by this id, so an id changed here but not in its tag leaves
		// the two unmatched.
		Q("101|a|1|x|1|46|x|0|x|x|440|440|wmsmdgl_zwf_fiq_cd");
		Q("102|a|1|x|1|31|x|0|x|x|880|880|mcrpfejvwtnuvlgsdd");
		Q("103|a|1|x|1|31|x|0|x|x| 40| 40|kg_lblyvqypelsiiid");
		Q("104|a|1|x|1|38|x|0|x|x|870|870|noxlfancjpyoyqnnid");
		Q("105|a|1|x|1|15|x|0|x|x|860|860|gfdyxkkgjciuy_gdrd");
		// Fourth field x like most rows. The 166 in the sixth field equals the number of currency
		// rows in block 106. The last field is the text held in CurrencyS.
		Q("106|a|1|x|1|166|x|0|x|x|95| 95|lvyr_o_crcvs_pbaud");
		Q("107|a|1|x|1|14|x|0|x|x| 30| 30|mjj__l_atjajopbxvd");
		// One of four category rows in this section with a in the fourth field, alongside 111, 201
		// and 970. Those are exactly the categories whose unit rows carry an expression in x
		// rather than the plain x placeholder.
		Q("108|a|1|a|1| 5|x|0|x|x|740|740|kgqpaucncbwwzie_wd");
		Q("109|a|1|x|1|20|x|0|x|x|110|110|ekjqwkylj_qnec_pae");
		// Marked a like 108, matching the expression-carrying rows of block 111 and
		// FuelConsumptionId.
		Q("111|a|1|a|1|30|x|0|x|x|290|290|ihjtu_v__bhlralcee");
		Q("112|a|1|x|1|33|x|0|x|x|780|780|gtmvutywtnxlxlaxfe");
		// Sixth field 0 and 000 pair: one of the entries listed in CompareIds. Its block holds a
		// single ASCII Table row.
		Q("140|a|1|x|1| 0|x|0|x|x|000|000|dxdv_fdjslkvg_asdf");

		// Marked a. Block 201 is the velocity block named by VelocityId and carries expressions in
		// x.
		Q("201|b|1|a|1|27|x|0|x|x|810|810|ymbd_vxvcxvtrbibje");
		Q("202|b|1|x|1|12|x|0|x|x|820|820|ba_pakdpidsiwm_eje");
		Q("203|b|1|x|1|11|x|0|x|x| 20| 20|bcwqnbhlvqghvpcdke");
		Q("204|b|1|x|1| 8|x|0|x|x| 10| 10|yzlrlgkppiwaaliqle");
		Q("205|b|1|x|1|25|x|0|x|x|120|120|qfktkdmegxolxterne");
		Q("206|b|1|x|1| 8|x|0|x|x|690|690|jbzautmrktaoz_udte");
		Q("207|b|1|x|1|16|x|0|x|x|270|270|m_aj_skflrlmwcumze");

		Q("208|b|1|x|1|34|x|0|x|x|610|610|xyqhrlnmtaebcmhb_f");
		Q("209|b|1|x|1|31|x|0|x|x|580|580|ff_ygvjhhxshhjuq_f");
		Q("210|b|1|x|1|39|x|0|x|x|200|200|kvdzv___ufvcsu_s_f");
		Q("211|b|1|x|1|13|x|0|x|x|790|790|qccqqszhwd_hrcbz_f");
		Q("212|b|1|x|1|10|x|0|x|x|550|550|raqmw_ry_kitubeaaf");
		Q("213|b|1|x|1|13|x|0|x|x|560|560|a_qmiyxilc_frxhdbf");
		Q("214|b|1|x|1| 6|x|0|x|x|400|400|xocudfsseuzkdjidcf");
		Q("215|b|1|x|1|13|x|0|x|x| 50| 50|bckihrab_rskxmukef");

		Q("301|c|1|x|1|13|x|0|x|x|240|240|otxjqdhlmlml_lkqff");
		Q("302|c|1|x|1|42|x|0|x|x|260|260|__bligashrtnjlnikf");
		Q("303|c|1|x|1|12|x|0|x|x|250|250|_nrglzod__ouxa__lf");
		Q("304|c|1|x|1| 7|x|0|x|x|540|540|cjirwblhfsiqgkc_lf");
		Q("305|c|1|x|1|12|x|0|x|x| 80| 80|uacyck_kud_ixnomqf");
		Q("306|c|1|x|1| 8|x|0|x|x| 70| 70|kloooaufjhzjphj_rf");
		Q("307|c|1|x|1|12|x|0|x|x|840|840|xmzh_ylzg__mo_xorf");
		Q("308|c|1|x|1|10|x|0|x|x|830|830|fbdgvlbuqpafu_cctf");
		Q("309|c|1|x|1| 8|x|0|x|x|720|720|vceh_jaun__vsowmtf");
		Q("310|c|1|x|1| 5|x|0|x|x|570|570|klrvzhjuwmhklfostf");

		// Sixth field 2 while block 400 has one row. The last field equals SteamS, and the id
		// equals SteamId.
		Q("400|d|1|x|1| 2|x|0|x|x|672|672|sljvlk_eislkg_rejc");
		Q("401|d|1|x|1| 9|x|0|x|x|300|300|t_iytrjheot_aznv_g");
		Q("402|d|1|x|1| 8|x|0|x|x|310|310|zpljnwphn_uqihs_bg");
		// Category 403 is the id held in TemperatureDifference. Its fourth field is x because its
		// block uses plain factors instead of expressions.
		Q("403|d|1|x|1| 5|x|0|x|x|730|730|s_vxdnebubcmtgovgg");
		Q("404|d|1|x|1| 8|x|0|x|x|220|220|wrjuv_czgbhrjgaylg");
		Q("405|d|1|x|1|11|x|0|x|x|230|230|yjgebb__ohnnkqksmg");
		Q("406|d|1|x|1| 7|x|0|x|x|680|680|etgwulomztyvfyj_og");
		Q("407|d|1|x|1| 6|x|0|x|x|590|590|jdlvxpeueb__xkvasg");
		Q("408|d|1|x|1| 4|x|0|x|x|670|670|uelkcunjmxhvpu_ctg");
		Q("409|d|1|x|1| 5|x|0|x|x|350|350|iiu_imxilsph_tlutg");
		Q("410|d|1|x|1|12|x|0|x|x|360|360|eu_cyltbys_yjoqkah");
		Q("411|d|1|x|1|26|x|0|x|x|370|370|oztcmzenrdwjldnmdh");
		Q("412|d|1|x|1| 4|x|0|x|x|340|340|bcmyr_xrpwrcgcrifh");
		Q("413|d|1|x|1| 8|x|0|x|x|390|390|phyrlyvosdbptosggh");
		Q("414|d|1|x|1|13|x|0|x|x|750|750|bzbgv_fgtg_yo_hdjh");
		Q("415|d|1|x|1| 5|x|0|x|x|770|770|t_rocovxqlsmwhnkoh");
		Q("416|d|1|x|1| 5|x|0|x|x|760|760|ahabkhki_hhgdkynqh");
		Q("417|d|1|x|1|12|x|0|x|x|210|210|eqt_ac_knnibonxzsh");
		Q("418|d|1|x|1| 2|x|0|x|x|320|320|et_fh_o_rjafgsuiai");
		Q("419|d|1|x|1| 3|x|0|x|x|380|380|knimddflbfvfetwrbi");
		Q("420|d|1|x|1| 2|x|0|x|x|330|330|npvhvwzdeybyiylkki");

		Q("501|e|1|x|1|14|x|0|x|x| 60| 60|gmmtybfolsahfvltmi");
		Q("502|e|1|x|1| 6|x|0|x|x|450|450|fnxsscfhm_wlyg__ni");
		Q("503|e|1|x|1| 6|x|0|x|x|700|700|yndhnytifj_ag_xeni");
		Q("504|e|1|x|1| 6|x|0|x|x|850|850|qhshisllfiylvwqdyi");
		Q("505|e|1|x|1|10|x|0|x|x|100|100|juwinnihgpcwesf_zi");
		Q("506|e|1|x|1| 8|x|0|x|x|460|460|fgnckwtsunxpllvqzi");
		Q("507|e|1|x|1| 6|x|0|x|x|710|710|_ofep__bmdbwpflj_j");
		Q("508|e|1|x|1|12|x|0|x|x|170|170|zrmjqgvj_zmjflnkij");
		Q("509|e|1|x|1| 8|x|0|x|x|180|180|nistrgivyji_zkdjjj");
		Q("510|e|1|x|1|10|x|0|x|x|190|190|dofwrvhrbd__fsskoj");
		Q("511|e|1|x|1| 8|x|0|x|x|160|160|qvmqtnutivm__wowtj");
		Q("512|e|1|x|1|12|x|0|x|x|140|140|dv_jix_ijlxlqkqbuj");
		Q("513|e|1|x|1| 8|x|0|x|x|150|150|ild__cdadx_v_fkl_k");
		Q("514|e|1|x|1|22|x|0|x|x|130|130|kupt_yws_hkdgscufk");
		Q("515|e|1|x|1|22|x|0|x|x|430|430|foqwxonbyps_kqvsgk");

		// Another CompareIds entry: sixth field 0 and 000 pair, with a one-row Power Table block.
		Q("540|e|1|x|1| 0|x|0|x|x|000|000|dbg_ksdfg_sdfl_kfv");

		Q("601|f|1|x|1| 5|x|0|x|x|530|530|jwexjvqhvpd_taokhk");
		Q("602|f|1|x|1| 4|x|0|x|x|510|510|eaxb_uwgpx_mx__ukk");
		Q("603|f|1|x|1|12|x|0|x|x|520|520|agjn_kxmicydpfjymk");
		Q("604|f|1|x|1|11|x|0|x|x|500|500|lboupboowqfmtslfqk");

		Q("701|g|1|x|1| 8|x|0|x|x|630|630|_lzxuglatuxwelttqk");
		Q("702|g|1|x|1|10|x|0|x|x|640|640|ujohudapweksfwecvk");
		Q("703|g|1|x|1| 6|x|0|x|x|650|650|ggxn_ik_z__oufzybl");
		Q("704|g|1|x|1| 9|x|0|x|x|620|620|rhtknbjcuhnjyh__dl");

		Q("801|h|1|x|1|19|x|0|x|x|480|480|rhhenmwxjvsxc_jiel");
		Q("802|h|1|x|1|12|x|0|x|x|410|410|offmrvjjieszzaqegl");
		Q("803|h|1|x|1| 9|x|0|x|x|490|490|eodrp_ajq_zyeodigl");
		Q("804|h|1|x|1| 5|x|0|x|x|420|420|lmupxttbggmijiesll");
		// Category 805 is named by Freq_WavelengthId. Its block mixes frequency rows and
		// wavelength rows.
		Q("805|h|1|x|1|34|x|0|x|x|280|280|wyq_yitgq_zrywv_ml");

		// These four rows under group i are CompareIds entries, each with 0 and 000. Ids 810 to
		// 814 skip 813 here, although a block tagged 813 exists further down.
		Q("810|i|1|x|1| 0|x|0|x|x|000|000|fdskl_gklsdjkf_dgi");
		Q("811|i|1|x|1| 0|x|0|x|x|000|000|fdskl_gklsdjkf_dgj");
		Q("812|i|1|x|1| 0|x|0|x|x|000|000|fdskl_gklsdjkf_dgk");
		Q("814|i|1|x|1| 0|x|0|x|x|000|000|fdskl_gklsdjkf_dgm");

		// Marked a, with 6 in the sixth field but 000 in the eleventh and twelfth fields. It is
		// the one 000 row not listed in CompareIds. Its block holds the radius-based expressions
		// named by CircleId.
		Q("970|y|1|a|1| 6|x|0|x|x|000|000|klvj_ldfjkvlk_kdlj");
		Q("971|y|1|x|1| 3|x|0|x|x|660|660|xta_mrdqbdftqfznml");
		Q("972|y|1|x|1|21|x|0|x|x|600|600|iiabtkypqaajee__tl");
		Q("973|y|1|x|1|15|x|0|x|x|800|800|uzb_qgagshkuroqytl");
		Q("974|y|1|x|1|31|x|0|x|x| 90| 90|_udr_nsqb_gc_k_hyl");
		Q("975|y|1|x|1|17|x|0|x|x|470|470|zlafkhcwwhrtljr_zl");
		// Last CompareIds entry. Its block holds one row with factor 1.
		Q("976|y|1|x|1| 0|x|0|x|x|000|000|gsfdsk_lkjdsl_hdmv");
		Q("</CATEGORIES>");

		// User-category rows keep the thirteen-field layout, but their fifth and eighth fields
		// hold x where CATEGORIES rows hold 1 and 0. Their last field is readable text beginning
		// with a bullet character.
		Q("<uCATEGORIES>");
		// Fourth field x, and block 1000 carries no expressions, matching the rule that a marks
		// expression-carrying blocks.
		Q("1000|z|1|x|x|0|x|x|x|x| 10| 10|\u2022 My Length");
		// Marked a. Block 1001 holds the same temperature expressions as block 108 but with bounds
		// of -1e9 and 1e9.
		Q("1001|z|1|a|x|0|x|x|x|x| 10| 10|\u2022 My Temperature");
		// Third field is 0, the one uCATEGORIES row where it differs from the 1 used by 1000, 1001
		// and every CATEGORIES row. Fourth field a matches the expressions in block 1002.
		Q("1002|z|0|a|x|0|x|x|x|x| 10| 10|\u2022 My Functional form");
		Q("</uCATEGORIES>");

		// $$$ Category 101 -- MY Length
		Q("<x101>");
		// Unit rows have eighteen fields. Fields 1 and 2 are the row index, followed by 1, 20, 6,
		// a pair of equal numbers, x, an expression slot, x, x, two bound slots, two 0s, the
		// factor, a symbol and a name. Here the factor is 1, which makes meter the reference unit
		// of the block.
		Q(" 1| 1|1|20|6|220|220|x|x|x|x|0|0|0|0|                 1|m       |meter");
		// Each factor is how many of this unit make one of the reference unit. So 2500 m × 0.001 =
		// 2.5 km, and going the other way 2.5 km ÷ 0.001 = 2500 m.
		Q(" 2| 2|1|20|6|190|190|x|x|x|x|0|0|0|0|             0.001|km      |kilometer");
		Q(" 3| 3|1|20|6|165|165|x|x|x|x|0|0|0|0|              0.01|hm      |hectometer");
		Q(" 4| 4|1|20|6| 76| 76|x|x|x|x|0|0|0|0|               0.1|dam     |dekameter");
		Q(" 5| 5|1|20|6| 73| 73|x|x|x|x|0|0|0|0|                10|dm      |decimeter");
		Q(" 6| 6|1|20|6| 50| 50|x|x|x|x|0|0|0|0|               100|cm      |centimeter");
		Q(" 7| 7|1|20|6|260|260|x|x|x|x|0|0|0|0|              1000|mm      |millimeter");
		Q(" 8| 8|1|20|6|225|225|x|x|x|x|0|0|0|0|               1e6|\u03bcm |micrometer");
		// Converting between two non-reference rows passes through the reference. For example, 10
		// ft ÷ 3.2808398950131 = 3.048 m, and 3.048 × 39.370078740158 = 120 in.
		Q(" 9| 9|1|20|6|130|130|x|x|x|x|0|0|0|0|   3.2808398950131|ft      |foot");
		Q("10|10|1|20|6|170|170|x|x|x|x|0|0|0|0|   39.370078740158|in      |inch");
		// The symbol field may be only spaces, as here and for several rows below. Only the name
		// in the last field then tells the rows apart.
		Q("11|11|1|20|6|240|240|x|x|x|x|0|0|0|0|6.2137119223733e-4|        |mile International");
		Q("12|12|1|20|6|250|250|x|x|x|x|0|0|0|0|6.2136994949495e-4|        |mile statute");
		Q("13|13|1|20|6|290|290|x|x|x|x|0|0|0|0|5.3961182483769e-4|        |nautical mile\u2039uk\u203a");
		Q("14|14|1|20|6|280|280|x|x|x|x|0|0|0|0|5.3995680345572e-4|        |nautical mile\u2039IT\u203a");
		Q("15|15|1|20|6|390|390|x|x|x|x|0|0|0|0|   1.0936132983377|yd      |yard");
		Q("16|16|1|20|6|140|140|x|x|x|x|0|0|0|0|4.9709695378987e-3|fur     |furlong");
		Q("17|17|1|20|6|350|350|x|x|x|x|0|0|0|0|  0.16404199475066|        |rope");
		Q("18|18|1|20|6|340|340|x|x|x|x|0|0|0|0|  0.19883878151595|rd      |rod");
		Q("19|19|1|20|6|200|200|x|x|x|x|0|0|0|0|     1.79985601e-4|lea     |league");
		Q("20|20|1|20|6| 60| 60|x|x|x|x|0|0|0|0| 0.049709695378987|ch      |chain");
		Q("21|21|1|20|6|300|300|x|x|x|x|0|0|0|0|   .19883878151595|        |perch");
		Q("22|22|1|20|6|100|100|x|x|x|x|0|0|0|0|   .54680664916885|fath    |fathom");
		Q("23|23|1|20|6| 80| 80|x|x|x|x|0|0|0|0|   .87489063867017|        |ell");
		Q("24|24|1|20|6|210|210|x|x|x|x|0|0|0|0|   4.9709695378987|li      |link");
		Q("25|25|1|20|6| 70| 70|x|x|x|x|0|0|0|0|   2.1872265966754|        |cubit\u2039uk\u203a");
		Q("26|26|1|20|6|150|150|x|x|x|x|0|0|0|0|   9.8425196850394|        |hand");
		Q("27|27|1|20|6|370|370|x|x|x|x|0|0|0|0|   4.3744531933508|        |span cloth");
		Q("28|28|1|20|6|110|110|x|x|x|x|0|0|0|0|   8.7489063867017|        |finger cloth");
		Q("29|29|1|20|6|270|270|x|x|x|x|0|0|0|0|   17.497812773403|        |nail cloth");
		Q("30|30|1|20|6| 30| 30|x|x|x|x|0|0|0|0|   118.11023622047|        |barleycorn");
		Q("31|31|1|20|6|230|230|x|x|x|x|0|0|0|0|   39370.078740158|        |mil thou");
		Q("32|32|1|20|6| 20| 20|x|x|x|x|0|0|0|0|  .017087707786527|        |arpent");
		Q("33|33|1|20|6|310|310|x|x|x|x|0|0|0|0|   236.22047244095|        |pica");
		Q("34|34|1|20|6|320|320|x|x|x|x|0|0|0|0|   2834.6456692913|        |point");
		Q("35|35|1|20|6|380|380|x|x|x|x|0|0|0|0|   56692.913385827|        |twip");
		Q("36|36|1|20|6| 10| 10|x|x|x|x|0|0|0|0|    1.684131736527|        |aln");
		Q("37|37|1|20|6| 90| 90|x|x|x|x|0|0|0|0|   .56137724550898|        |famn");
		Q("38|38|1|20|6| 40| 40|x|x|x|x|0|0|0|0|   3937.0078740158|cl      |caliber");
		Q("39|39|1|20|6|180|180|x|x|x|x|0|0|0|0|   .47206329424649|        |ken");
		Q("40|40|1|20|6|330|330|x|x|x|x|0|0|0|0|   .36453776611257|        |reed");
		Q("41|41|1|20|6|160|160|x|x|x|x|0|0|0|0|   13.123359580052|        |handbreadth");
		Q("42|42|1|20|6|120|120|x|x|x|x|0|0|0|0|    52.49343832021|        |fingerbreadth");
		// The factor carries far more digits than the neighbouring rows. The symbol field is a
		// single space.
		Q("43|43|1|20|6|360|360|x|x|x|x|0|0|0|0|0.5876131155247385121635914913621| |smoot");
		Q("44|44|1|20|6|275|275|x|x|x|x|0|0|0|0|               1e9|nm      |nanometer");
		Q("45|45|1|20|6| 15| 15|x|x|x|x|0|0|0|0|              1e10|\u00c5  |angstrom");
		// Same factor as the foot row, so at the factor level foot / inch converts exactly like
		// feet. Its name equals MARK_FT_IN.
		Q("46|46|1|20|6|135|135|x|x|x|x|0|0|0|0|   3.2808398950131|ft/in   |foot / inch");
		Q("</x101>");

		// $$$ Category 102 -- MY Weight
		Q("<x102>");
		// Reference unit is the kilogram. For example, 5 lb ÷ 2.2046226218488 = 2.26796 kg, and
		// 2.26796 × 1000 = 2267.96 g.
		Q(" 1| 1|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                       1|kg     |kilogram");
		Q(" 2| 2|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                    1000|g      |gram");
		Q(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                      10|hg     |hectogram");
		Q(" 4| 4|1|20|6| 18| 18|x|x|x|x|0|0|0|0|                     100|dag    |dekagram");
		Q(" 5| 5|1|20|6| 15| 15|x|x|x|x|0|0|0|0|                   10000|dg     |decigram");
		Q(" 6| 6|1|20|6| 12| 12|x|x|x|x|0|0|0|0|                  100000|cg     |centigram");
		Q(" 7| 7|1|20|6| 66| 66|x|x|x|x|0|0|0|0|                    1.e6|mg     |milligram");
		Q(" 8| 8|1|20|6| 63| 63|x|x|x|x|0|0|0|0|                    1.e9|\u03bcg|microgram");
		Q(" 9| 9|1|20|6|130|130|x|x|x|x|0|0|0|0|   0.0196841307227058121|cwt    |cwt\u2039long\u203a");
		Q("10|10|1|20|6|135|135|x|x|x|x|0|0|0|0|0.0220462262184877580723|cwt    |cwt\u2039short\u203a");
		Q("11|11|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                    5000|ct     |carat");
		Q("12|12|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                     1e9|       |gamma");
		// Written with a leading digit, point and exponent (1.e-3), the same value as 0.001. One
		// metric ton is 1000 kg.
		Q("13|13|1|20|6|190|190|x|x|x|x|0|0|0|0|                   1.e-3|ton    |ton\u2039metric\u203a");
		Q("14|14|1|20|6|200|200|x|x|x|x|0|0|0|0|      1.1023113109244e-3|ton\u2039us\u203a|ton\u2039short\u203a");
		Q("15|15|1|20|6|180|180|x|x|x|x|0|0|0|0|      9.8420652761106e-4|ton\u2039uk\u203a|ton\u2039long\u203a");
		Q("16|16|1|20|6|220|220|x|x|x|x|0|0|0|0|         34.285710367347|AT\u2039us\u203a |ton\u2039assay US\u203a");
		Q("17|17|1|20|6|210|210|x|x|x|x|0|0|0|0|          30.61224489796|AT\u2039uk\u203a |ton\u2039assay UK\u203a");
		Q("18|18|1|20|6|100|100|x|x|x|x|0|0|0|0|         2.2046226218488|lb     |pound");
		Q("19|19|1|20|6| 70| 70|x|x|x|x|0|0|0|0|          35.27396194958|oz     |ounce");
		Q("20|20|1|20|6| 90| 90|x|x|x|x|0|0|0|0|           70.9888484236|pdl    |poundal");
		Q("21|21|1|20|6|120|120|x|x|x|x|0|0|0|0|       0.088184904873951|qr\u2039us\u203a |quarter\u2039us\u203a");
		Q("22|22|1|20|6|110|110|x|x|x|x|0|0|0|0|       0.078736522208885|qr\u2039uk\u203a |quarter\u2039uk\u203a");
		Q("23|23|1|20|6|170|170|x|x|x|x|0|0|0|0|         0.1763698097479|st\u2039us\u203a |stone\u2039us\u203a");
		Q("24|24|1|20|6|160|160|x|x|x|x|0|0|0|0|        0.15747304441777|st\u2039uk\u203a |stone\u2039uk\u203a");
		Q("25|25|1|20|6| 80| 80|x|x|x|x|0|0|0|0|         643.01493137083|dwt    |pennyweight");
		Q("26|26|1|20|6|140|140|x|x|x|x|0|0|0|0|           771.617917645|s.ap   |scruple");
		Q("27|27|1|20|6| 30| 30|x|x|x|x|0|0|0|0|           15432.3583529|gr     |grain");
		Q("28|28|1|20|6|150|150|x|x|x|x|0|0|0|0|         0.0685217658568|       |slug");
		Q("29|29|1|20|6|230|230|x|x|x|x|0|0|0|0|       32.15074656862798|ozt    |troy ounce");
		Q("30|30|1|20|6|240|240|x|x|x|x|0|0|0|0|      2.6792288807189983|troy   |troy pound");
		// Repeats the pound factor. The name equals MARK_LB_OZ.
		Q("31|31|1|20|6|105|105|x|x|x|x|0|0|0|0|         2.2046226218488|lb/oz  |pound / ounce");
		// Repeats the stone‹uk› factor of row 24. The name equals MARK_ST_LB.
		Q("32|32|1|20|6|175|175|x|x|x|x|0|0|0|0|        0.15747304441777|st/lb  |stone / pound");
		Q("</x102>");

		// $$$ Category 103 -- MY Area
		Q("<x103>");
		// Reference unit is the square meter. For example, 2 ha ÷ 1e-4 = 20000 m², and 20000 ×
		// 2.4710538146717e-4 = 4.942 ac.
		Q(" 1| 1|1|20|6|190|190|x|x|x|x|0|0|0|0|                  1|m\u00b2    |square meter");
		Q(" 2| 2|1|20|6|180|180|x|x|x|x|0|0|0|0|               1e-6|km\u00b2   |square kilometer");
		Q(" 3| 3|1|20|6|165|165|x|x|x|x|0|0|0|0|             0.0001|hm\u00b2   |square hectometer");
		Q(" 4| 4|1|20|6|156|156|x|x|x|x|0|0|0|0|               0.01|dam\u00b2  |square dekameter");
		Q(" 5| 5|1|20|6|153|153|x|x|x|x|0|0|0|0|                100|dm\u00b2   |square decimeter");
		Q(" 6| 6|1|20|6|140|140|x|x|x|x|0|0|0|0|                1e4|cm\u00b2   |square centimeter");
		Q(" 7| 7|1|20|6|210|210|x|x|x|x|0|0|0|0|                1e6|mm\u00b2   |square millimeter");
		Q(" 8| 8|1|20|6| 80| 80|x|x|x|x|0|0|0|0|               1e-4|ha         |hectare");
		Q(" 9| 9|1|20|6| 20| 20|x|x|x|x|0|0|0|0|               1e-2|a          |are");
		Q("10|10|1|20|6| 40| 40|x|x|x|x|0|0|0|0|               1e28|b          |barn");
		Q("11|11|1|20|6|200|200|x|x|x|x|0|0|0|0| 3.8610061413536e-7|mile\u00b2 |square mile");
		Q("12|12|1|20|6|250|250|x|x|x|x|0|0|0|0|    1.1959900463011|yd\u00b2   |square yard");
		Q("13|13|1|20|6|160|160|x|x|x|x|0|0|0|0|     10.76391041671|ft\u00b2   |square foot");
		Q("14|14|1|20|6|170|170|x|x|x|x|0|0|0|0|    1550.0031000062|in\u00b2   |square inch");
		Q("15|15|1|20|6| 50| 50|x|x|x|x|0|0|0|0|      1973.52524139|           |circular inch");
		Q("16|16|1|20|6|260|260|x|x|x|x|0|0|0|0| 1.0725059959512e-8|           |township");
		Q("17|17|1|20|6|130|130|x|x|x|x|0|0|0|0| 3.8610215854245e-7|           |section");
		Q("18|18|1|20|6| 10| 10|x|x|x|x|0|0|0|0| 2.4710538146717e-4|ac         |acre");
		Q("19|19|1|20|6|110|110|x|x|x|x|0|0|0|0| 9.8842152586866e-4|           |rood");
		Q("20|20|1|20|6|150|150|x|x|x|x|0|0|0|0| 2.4710538146717e-3|ch\u00b2   |square chain");
		Q("21|21|1|20|6|240|240|x|x|x|x|0|0|0|0|  0.039536861034747|rd\u00b2   |square rod");
		Q("22|22|1|20|6|220|220|x|x|x|x|0|0|0|0|  0.039536861034747|perch\u00b2|square perch");
		Q("23|23|1|20|6|230|230|x|x|x|x|0|0|0|0|  0.039536861034747|pole\u00b2 |square pole");
		Q("24|24|1|20|6| 60| 60|x|x|x|x|0|0|0|0|      1973525241.39|           |circular mil");
		Q("25|25|1|20|6| 90| 90|x|x|x|x|0|0|0|0| 1.5444086341698e-6|           |homestead");
		Q("26|26|1|20|6|120|120|x|x|x|x|0|0|0|0|     10.76391041671|           |sabin");
		Q("27|27|1|20|6| 30| 30|x|x|x|x|0|0|0|0| 2.4744621647609e-4|           |arpent");
		Q("28|28|1|20|6| 70| 70|x|x|x|x|0|0|0|0| 2.5442731353539e-4|           |cuerda");
		Q("29|29|1|20|6|100|100|x|x|x|x|0|0|0|0|         0.00015625|           |plaza");
		Q("30|30|1|20|6|270|270|x|x|x|x|0|0|0|0|    1.4311536386366|           |varas castellanas cuad");
		Q("31|31|1|20|6|280|280|x|x|x|x|0|0|0|0|   0.15901707095962|           |varas conuqueras cuad");
		Q("</x103>");

		// $$$ Category 104 -- MY Volume
		Q("<x104>");
		// Reference unit is the cubic meter, and the liter row's 1.e3 means 1 L = 0.001 m³. For
		// example, 3 gal‹us› ÷ 264.17205235815 = 0.011356 m³, and 0.011356 × 1000 = 11.356 L.
		Q(" 1| 1|1|20|6|120|120|x|x|x|x|0|0|0|0|              1|m\u00b3    |cubic meter");
		Q(" 2| 2|1|20|6| 95| 95|x|x|x|x|0|0|0|0|           1000|dm\u00b3   |cubic decimeter");
		Q(" 3| 3|1|20|6| 90| 90|x|x|x|x|0|0|0|0|           1.e6|cm\u00b3,cc|cubic centimeter");
		Q(" 4| 4|1|20|6|130|130|x|x|x|x|0|0|0|0|           1.e9|mm\u00b3   |cubic millimeter");
		Q(" 5| 5|1|20|6|230|230|x|x|x|x|0|0|0|0|           1.e3|L          |liter");
		Q(" 6| 6|1|20|6|235|235|x|x|x|x|0|0|0|0|          0.001|ML         |megaliter");
		Q(" 7| 7|1|20|6|225|225|x|x|x|x|0|0|0|0|              1|kL         |kiloliter");
		Q(" 8| 8|1|20|6|215|215|x|x|x|x|0|0|0|0|             10|hL         |hectoliter");
		Q(" 9| 9|1|20|6|146|146|x|x|x|x|0|0|0|0|            100|daL        |dekaliter");
		Q("10|10|1|20|6|143|143|x|x|x|x|0|0|0|0|            1e4|dL         |deciliter");
		Q("11|11|1|20|6| 75| 75|x|x|x|x|0|0|0|0|            1e5|cL         |centiliter");
		Q("12|12|1|20|6|240|240|x|x|x|x|0|0|0|0|           1.e6|mL         |milliliter");
		Q("13|13|1|20|6|100|100|x|x|x|x|0|0|0|0|35.314666721489|ft\u00b3   |cubic foot");
		Q("14|14|1|20|6|110|110|x|x|x|x|0|0|0|0|61023.744094732|in\u00b3   |cubic inch");
		Q("15|15|1|20|6|140|140|x|x|x|x|0|0|0|0|1.3079506193144|yd\u00b3   |cubic yard");
		Q("16|16|1|20|6|170|170|x|x|x|x|0|0|0|0|33814.022701843|fl oz\u2039us\u203a  |fluid ounce\u2039us\u203a");
		Q("17|17|1|20|6|160|160|x|x|x|x|0|0|0|0|35195.079727854|fl oz\u2039uk\u203a  |fluid ounce\u2039uk\u203a");
		Q("18|18|1|20|6|190|190|x|x|x|x|0|0|0|0|264.17205235815|gal\u2039us\u203a    |gallon\u2039us\u203a");
		Q("19|19|1|20|6|180|180|x|x|x|x|0|0|0|0|219.96924829909|gal\u2039uk\u203a    |gallon\u2039uk\u203a");
		Q("20|20|1|20|6| 50| 50|x|x|x|x|0|0|0|0|6.2898107704321|bbl\u2039oil\u203a   |barrel oil");
		Q("21|21|1|20|6| 40| 40|x|x|x|x|0|0|0|0|8.3864143605761|bbl\u2039us\u203a    |barrel\u2039us\u203a");
		Q("22|22|1|20|6| 30| 30|x|x|x|x|0|0|0|0|6.1102568971969|bbl\u2039uk\u203a    |barrel\u2039uk\u203a");
		Q("23|23|1|20|6|300|300|x|x|x|x|0|0|0|0|1056.6882094326|qt\u2039us\u203a     |quart\u2039us\u203a");
		Q("24|24|1|20|6|290|290|x|x|x|x|0|0|0|0|879.87699319635|qt\u2039uk\u203a     |quart\u2039uk\u203a");
		Q("25|25|1|20|6|280|280|x|x|x|x|0|0|0|0|2113.3764188652|pt\u2039us\u203a     |pint\u2039us\u203a");
		Q("26|26|1|20|6|270|270|x|x|x|x|0|0|0|0|1759.7539863927|pt\u2039uk\u203a     |pint\u2039uk\u203a");
		Q("27|27|1|20|6|210|210|x|x|x|x|0|0|0|0|8453.5056754608|           |gil\u2039us\u203a");
		Q("28|28|1|20|6|200|200|x|x|x|x|0|0|0|0|7039.0159455708|           |gil\u2039uk\u203a");
		Q("29|29|1|20|6|260|260|x|x|x|x|0|0|0|0|16230730.896885|           |minim\u2039us\u203a");
		Q("30|30|1|20|6|250|250|x|x|x|x|0|0|0|0| 16893638.26937|           |minim\u2039uk\u203a");
		Q("31|31|1|20|6| 70| 70|x|x|x|x|0|0|0|0|.35314666721489|           |ccf");
		Q("32|32|1|20|6| 10| 10|x|x|x|x|0|0|0|0| 8.107131938e-4|ac-ft      |acre-foot");
		Q("33|33|1|20|6| 20| 20|x|x|x|x|0|0|0|0|9.7285583255e-3|ac-in      |acre-inch");
		Q("34|34|1|20|6| 80| 80|x|x|x|x|0|0|0|0| .2758958337616|cd         |cord");
		Q("35|35|1|20|6|310|310|x|x|x|x|0|0|0|0| 1.048301795072|           |tun");
		Q("36|36|1|20|6|220|220|x|x|x|x|0|0|0|0|4.1932071802881|           |hogshead");
		Q("37|37|1|20|6| 60| 60|x|x|x|x|0|0|0|0|423.77600065786|           |board foot");
		Q("38|38|1|20|6|150|150|x|x|x|x|0|0|0|0|270512.18161474|dr         |dram");
		Q("</x104>");

		// $$$ Category 105 -- MY Dry Volume
		Q("<x105>");
		// Reference unit here is the liter rather than a cubic meter. For example, 1 bu‹us› ÷
		// 0.028377593256211 = 35.24 L.
		Q(" 1| 1|1|20|6|110|110|x|x|x|x|0|0|0|0|                 1|L          |liter");
		Q(" 2| 2|1|20|6| 80| 80|x|x|x|x|0|0|0|0|0.0086484898078529|bbl dry\u2039us\u203a|barrel dry\u2039us\u203a");
		Q(" 3| 3|1|20|6|140|140|x|x|x|x|0|0|0|0|   1.8161659683975|pt dry\u2039us\u203a |pint dry\u2039us\u203a");
		Q(" 4| 4|1|20|6|150|150|x|x|x|x|0|0|0|0|  0.90808298419876|qt dry\u2039us\u203a |quart dry\u2039us\u203a");
		Q(" 5| 5|1|20|6|130|130|x|x|x|x|0|0|0|0|  0.11351037302485|pk\u2039us\u203a     |peck\u2039us\u203a");
		Q(" 6| 6|1|20|6|120|120|x|x|x|x|0|0|0|0|  0.10998462414954|pk\u2039uk\u203a     |peck\u2039uk\u203a");
		Q(" 7| 7|1|20|6|100|100|x|x|x|x|0|0|0|0| 0.028377593256211|bu\u2039us\u203a     |bushel\u2039us\u203a");
		Q(" 8| 8|1|20|6| 90| 90|x|x|x|x|0|0|0|0|  0.02749615603739|bu\u2039uk\u203a     |bushel\u2039uk\u203a");
		Q(" 9| 9|1|20|6| 20| 20|x|x|x|x|0|0|0|0|0.0045454547666989|           |cor Biblical");
		Q("10|10|1|20|6| 40| 40|x|x|x|x|0|0|0|0|0.0045454547666989|           |homer Biblical");
		Q("11|11|1|20|6| 30| 30|x|x|x|x|0|0|0|0| 0.045454547666989|           |ephah Biblical");
		Q("12|12|1|20|6| 70| 70|x|x|x|x|0|0|0|0|  0.13636364300097|           |seah Biblical");
		Q("13|13|1|20|6| 60| 60|x|x|x|x|0|0|0|0|  0.45454547666989|           |omer Biblical");
		Q("14|14|1|20|6| 10| 10|x|x|x|x|0|0|0|0|   0.8181818580058|           |cab Biblical");
		Q("15|15|1|20|6| 50| 50|x|x|x|x|0|0|0|0|   3.2727274320232|           |log Biblical");
		Q("</x105>");

		// $$$ Category 106 -- MY CURRENCY
		Q("<x106>");
		// Currency rows keep the eighteen-field shape but fill it differently. Field 4 holds a
		// hex-like token instead of 20, field 9 holds a long name instead of an expression, field
		// 16 is 1 in every row, field 17 holds a three-letter code and field 18 a short name. Only
		// this first row has 1 in field 3; every later currency row has 0.
		Q("   1|   1|1|7f02013c|6|  10|  10|x|U.S. Dollar              |x|x|0|0|0|0|1| USD |U.S. Dollar");
		// Field 3 is 0 here and in every following currency row, which leaves the U.S. Dollar row
		// as the one distinct entry in that position.
		Q("   2|   2|0|7f0200d3|6|  20|  20|x|European Euro            |x|x|0|0|0|0|1| EUR |European Euro");
		Q("   3|   3|0|7f0200a7|6|  30|  30|x|UAE Dirham               |x|x|0|0|0|0|1| AED |UAE Dirham");
		Q("   4|   4|0|7f0200a8|6|  40|  40|x|Afghan Afghani           |x|x|0|0|0|0|1| AFN |Afghan Afghani");
		Q("   5|   5|0|7f0200a9|6|  50|  50|x|Albanian Lek             |x|x|0|0|0|0|1| ALL |Albanian Lek");
		Q("   6|   6|0|7f0200aa|6|  60|  60|x|Armenian Dram            |x|x|0|0|0|0|1| AMD |Armenian Dram");
		Q("   7|   7|0|7f0200ab|6|  70|  70|x|Neth. Antilles Guilder   |x|x|0|0|0|0|1| ANG |Neth. Antilles G.");
		Q("   8|   8|0|7f0200ac|6|  80|  80|x|Angolan Kwanza           |x|x|0|0|0|0|1| AOA |Angolan Kwanza");
		Q("   9|   9|0|7f0200ad|6|  90|  90|x|Argentina Peso           |x|x|0|0|0|0|1| ARS |Argentina Peso");
		Q("  10|  10|0|7f0200ae|6| 100| 100|x|Australian Dollar        |x|x|0|0|0|0|1| AUD |Australian Dollar");
		Q("  11|  11|0|7f0200af|6| 110| 110|x|Aruban Florin            |x|x|0|0|0|0|1| AWG |Aruban Florin");
		Q("  12|  12|0|7f0200b0|6| 120| 120|x|Azerbaijani Manat        |x|x|0|0|0|0|1| AZN |Azerbaijani Manat");
		Q("  13|  13|0|7f0200b1|6| 130| 130|x|Bosnian Convertible Mark |x|x|0|0|0|0|1| BAM |Bosnian Conv. Mark");
		Q("  14|  14|0|7f0200b2|6| 140| 140|x|Barbadian Dollar         |x|x|0|0|0|0|1| BBD |Barbadian Dollar");
		Q("  15|  15|0|7f0200b3|6| 150| 150|x|Bangladeshi Taka         |x|x|0|0|0|0|1| BDT |Bangladeshi Taka");
		Q("  16|  16|0|7f0200b4|6| 160| 160|x|Bulgarian Lev            |x|x|0|0|0|0|1| BGN |Bulgarian Lev");
		Q("  17|  17|0|7f0200b5|6| 170| 170|x|Bahraini Dinar           |x|x|0|0|0|0|1| BHD |Bahraini Dinar");
		Q("  18|  18|0|7f0200b6|6| 180| 180|x|Burundian Franc          |x|x|0|0|0|0|1| BIF |Burundian Franc");
		Q("  19|  19|0|7f0200b7|6| 190| 190|x|Bermuda Dollar           |x|x|0|0|0|0|1| BMD |Bermuda Dollar");
		Q("  20|  20|0|7f0200b8|6| 200| 200|x|Brunei Dollar            |x|x|0|0|0|0|1| BND |Brunei Dollar");
		Q("  21|  21|0|7f0200b9|6| 210| 210|x|Bolivian Boliviano       |x|x|0|0|0|0|1| BOB |Bolivian Boliviano");
		Q("  22|  22|0|7f0200ba|6| 220| 220|x|Brazilian Real           |x|x|0|0|0|0|1| BRL |Brazilian Real");
		Q("  23|  23|0|7f0200bb|6| 230| 230|x|Bahamian Dollar          |x|x|0|0|0|0|1| BSD |Bahamian Dollar");
		Q("  24|  24|0|7f0200bc|6| 240| 240|x|Bhutanese Ngultrum       |x|x|0|0|0|0|1| BTN |Bhutanese Ngultrum");
		Q("  25|  25|0|7f0200bd|6| 250| 250|x|Botswana Pula            |x|x|0|0|0|0|1| BWP |Botswana Pula");
		Q("  26|  26|0|7f0200be|6| 260| 260|x|Belarusian Ruble         |x|x|0|0|0|0|1| BYR |Belarusian Ruble");
		Q("  27|  27|0|7f0200bf|6| 270| 270|x|Belize Dollar            |x|x|0|0|0|0|1| BZD |Belize Dollar");
		Q("  28|  28|0|7f0200c0|6| 280| 280|x|Canadian Dollar          |x|x|0|0|0|0|1| CAD |Canadian Dollar");
		Q("  29|  29|0|7f0200c1|6| 290| 290|x|Franc Congolais          |x|x|0|0|0|0|1| CDF |Franc Congolais");
		Q("  30|  30|0|7f0200c2|6| 300| 300|x|Swiss Franc              |x|x|0|0|0|0|1| CHF |Swiss Franc");
		Q("  31|  31|0|7f0200c3|6| 310| 310|x|Chilean Unidad de Fomento|x|x|0|0|0|0|1| CLF |Chilean Unidad de Fomentoc");
		Q("  32|  32|0|7f0200c4|6| 320| 320|x|Chilean Peso             |x|x|0|0|0|0|1| CLP |Chilean Peso");
		Q("  33|  33|0|7f0200c5|6| 330| 330|x|Chinese Renminbi         |x|x|0|0|0|0|1| CNY |Chinese Yuan");
		Q("  34|  34|0|7f0200c6|6| 340| 340|x|Colombian Peso           |x|x|0|0|0|0|1| COP |Colombian Peso");
		Q("  35|  35|0|7f0200c7|6| 350| 350|x|Costa Rican Colon        |x|x|0|0|0|0|1| CRC |Costa Rican Colon");
		Q("  36|  36|0|7f0200c8|6| 360| 360|x|Cuban Peso               |x|x|0|0|0|0|1| CUP |Cuban Peso");
		Q("  37|  37|0|7f0200c9|6| 370| 370|x|Cape Verde Escudo        |x|x|0|0|0|0|1| CVE |Cape Verde Escudo");
		Q("  38|  38|0|7f0200ca|6| 380| 380|x|Czech Republic Koruna    |x|x|0|0|0|0|1| CZK |Czech Koruna");
		Q("  39|  39|0|7f0200cb|6| 390| 390|x|Djiboutian Franc         |x|x|0|0|0|0|1| DJF |Djiboutian Franc");
		Q("  40|  40|0|7f0200cc|6| 400| 400|x|Danish Krone             |x|x|0|0|0|0|1| DKK |Danish Krone");
		Q("  41|  41|0|7f0200cd|6| 410| 410|x|Dominican Peso           |x|x|0|0|0|0|1| DOP |Dominican Peso");
		Q("  42|  42|0|7f0200ce|6| 420| 420|x|Algerian Dinar           |x|x|0|0|0|0|1| DZD |Algerian Dinar");
		Q("  43|  43|0|7f0200cf|6| 430| 430|x|Estonian Kroon           |x|x|0|0|0|0|1| EEK |Estonian Kroon");
		Q("  44|  44|0|7f0200d0|6| 440| 440|x|Egyptian Pound           |x|x|0|0|0|0|1| EGP |Egyptian Pound");
		Q("  45|  45|0|7f0200d1|6| 450| 450|x|Spanish Peseta           |x|x|0|0|0|0|1| ESP |Spanish Peseta");
		Q("  46|  46|0|7f0200d2|6| 460| 460|x|Ethiopian Birr           |x|x|0|0|0|0|1| ETB |Ethiopian Birr");
		Q("  47|  47|0|7f0200d4|6| 470| 470|x|Finnish Mark             |x|x|0|0|0|0|1| FIM |Finnish Mark");
		Q("  48|  48|0|7f0200d5|6| 480| 480|x|Fiji Dollar              |x|x|0|0|0|0|1| FJD |Fiji Dollar");
		Q("  49|  49|0|7f0200d6|6| 490| 490|x|Falkland Islands Pound   |x|x|0|0|0|0|1| FKP |Falkland Islands Pound");
		Q("  50|  50|0|7f0200d7|6| 500| 500|x|U.K. Pound Sterling      |x|x|0|0|0|0|1| GBP |U.K. Pound");
		Q("  51|  51|0|7f0200d8|6| 510| 510|x|Georgian Lari            |x|x|0|0|0|0|1| GEL |Georgian Lari");
		Q("  52|  52|0|7f0200d9|6| 520| 520|x|Ghanaian Cedi (new)      |x|x|0|0|0|0|1| GHS |Ghanaian Cedi");
		Q("  53|  53|0|7f0200da|6| 530| 530|x|Gibraltar Pound          |x|x|0|0|0|0|1| GIP |Gibraltar Pound");
		Q("  54|  54|0|7f0200db|6| 540| 540|x|Gambian Dalasi           |x|x|0|0|0|0|1| GMD |Gambian Dalasi");
		Q("  55|  55|0|7f0200dc|6| 550| 550|x|Guinean Franc            |x|x|0|0|0|0|1| GNF |Guinean Franc");
		Q("  56|  56|0|7f0200dd|6| 560| 560|x|Guatemalan Quetzal       |x|x|0|0|0|0|1| GTQ |Guatemalan Quetzal");
		Q("  57|  57|0|7f0200de|6| 570| 570|x|Guyanese Dollar          |x|x|0|0|0|0|1| GYD |Guyanese Dollar");
		Q("  58|  58|0|7f0200df|6| 580| 580|x|Hong Kong Dollar         |x|x|0|0|0|0|1| HKD |Hong Kong Dollar");
		Q("  59|  59|0|7f0200e0|6| 590| 590|x|Honduran Lempira         |x|x|0|0|0|0|1| HNL |Honduran Lempira");
		Q("  60|  60|0|7f0200e1|6| 600| 600|x|Croatian Kuna            |x|x|0|0|0|0|1| HRK |Croatian Kuna");
		Q("  61|  61|0|7f0200e2|6| 610| 610|x|Haitian Gourde           |x|x|0|0|0|0|1| HTG |Haitian Gourde");
		Q("  62|  62|0|7f0200e3|6| 620| 620|x|Hungarian Forint         |x|x|0|0|0|0|1| HUF |Hungarian Forint");
		Q("  63|  63|0|7f0200e4|6| 630| 630|x|Indonesian Rupiah        |x|x|0|0|0|0|1| IDR |Indonesian Rupiah");
		Q("  64|  64|0|7f0200e5|6| 640| 640|x|Israeli New Shekel       |x|x|0|0|0|0|1| ILS |Israeli New Shekel");
		Q("  65|  65|0|7f0200e6|6| 650| 650|x|Indian Rupee             |x|x|0|0|0|0|1| INR |Indian Rupee");
		Q("  66|  66|0|7f0200e7|6| 660| 660|x|Iraqi Dinar              |x|x|0|0|0|0|1| IQD |Iraqi Dinar");
		Q("  67|  67|0|7f0200e8|6| 670| 670|x|Iranian Rial             |x|x|0|0|0|0|1| IRR |Iranian Rial");
		Q("  68|  68|0|7f0200e9|6| 680| 680|x|Icelandic Krona          |x|x|0|0|0|0|1| ISK |Icelandic Krona");
		Q("  69|  69|0|7f0200ea|6| 690| 690|x|Italian Lira             |x|x|0|0|0|0|1| ITL |Italian Lira");
		Q("  70|  70|0|7f0200eb|6| 700| 700|x|Jamaican Dollar          |x|x|0|0|0|0|1| JMD |Jamaican Dollar");
		Q("  71|  71|0|7f0200ec|6| 710| 710|x|Jordanian Dinar          |x|x|0|0|0|0|1| JOD |Jordanian Dinar");
		Q("  72|  72|0|7f0200ed|6| 720| 720|x|Japanese Yen             |x|x|0|0|0|0|1| JPY |Japanese Yen");
		Q("  73|  73|0|7f0200ee|6| 730| 730|x|Kenyan Shilling          |x|x|0|0|0|0|1| KES |Kenyan Shilling");
		Q("  74|  74|0|7f0200ef|6| 740| 740|x|Kyrgyzstani Som          |x|x|0|0|0|0|1| KGS |Kyrgyzstani Som");
		Q("  75|  75|0|7f0200f0|6| 750| 750|x|Cambodian Riel           |x|x|0|0|0|0|1| KHR |Cambodian Riel");
		Q("  76|  76|0|7f0200f1|6| 760| 760|x|Comorian Franc           |x|x|0|0|0|0|1| KMF |Comorian Franc");
		Q("  77|  77|0|7f0200f2|6| 770| 770|x|North Korean Won         |x|x|0|0|0|0|1| KPW |North Korean Won");
		Q("  78|  78|0|7f0200f3|6| 780| 780|x|South Korean Won         |x|x|0|0|0|0|1| KRW |South Korean Won");
		Q("  79|  79|0|7f0200f4|6| 790| 790|x|Kuwaiti Dinar            |x|x|0|0|0|0|1| KWD |Kuwaiti Dinar");
		Q("  80|  80|0|7f0200f5|6| 800| 800|x|Cayman Islands Dollar    |x|x|0|0|0|0|1| KYD |Cayman Islands Dollar");
		Q("  81|  81|0|7f0200f6|6| 810| 810|x|Kazakhstani Tenge        |x|x|0|0|0|0|1| KZT |Kazakhstani Tenge");
		Q("  82|  82|0|7f0200f7|6| 820| 820|x|Lao Kip                  |x|x|0|0|0|0|1| LAK |Lao Kip");
		Q("  83|  83|0|7f0200f8|6| 830| 830|x|Lebanese Pound           |x|x|0|0|0|0|1| LBP |Lebanese Pound");
		Q("  84|  84|0|7f0200f9|6| 840| 840|x|Sri Lanka Rupee          |x|x|0|0|0|0|1| LKR |Sri Lanka Rupee");
		Q("  85|  85|0|7f0200fa|6| 850| 850|x|Liberian Dollar          |x|x|0|0|0|0|1| LRD |Liberian Dollar");
		Q("  86|  86|0|7f0200fb|6| 860| 860|x|Lesotho Loti             |x|x|0|0|0|0|1| LSL |Lesotho Loti");
		Q("  87|  87|0|7f0200fc|6| 870| 870|x|Lithuanian Litas         |x|x|0|0|0|0|1| LTL |Lithuanian Litas");
		Q("  88|  88|0|7f0200fd|6| 880| 880|x|Latvian lats             |x|x|0|0|0|0|1| LVL |Latvian Lat");
		Q("  89|  89|0|7f0200fe|6| 890| 890|x|Libyan Dinar             |x|x|0|0|0|0|1| LYD |Libyan Dinar");
		Q("  90|  90|0|7f0200ff|6| 900| 900|x|Moroccan dirham          |x|x|0|0|0|0|1| MAD |Moroccan dirham");
		Q("  91|  91|0|7f020100|6| 910| 910|x|Moldovan Leu             |x|x|0|0|0|0|1| MDL |Moldovan Leu");
		Q("  92|  92|0|7f020101|6| 920| 920|x|Malagasy Ariary          |x|x|0|0|0|0|1| MGA |Malagasy Ariary");
		Q("  93|  93|0|7f020102|6| 930| 930|x|Macedonia Denar          |x|x|0|0|0|0|1| MKD |Macedonia Denar");
		Q("  94|  94|0|7f020103|6| 940| 940|x|Myanmar (Burma) Kyat     |x|x|0|0|0|0|1| MMK |Myanmar Kyat");
		Q("  95|  95|0|7f020104|6| 950| 950|x|Mongolian Tugrik         |x|x|0|0|0|0|1| MNT |Mongolian Tugrik");
		Q("  96|  96|0|7f020105|6| 960| 960|x|Macau Pataca             |x|x|0|0|0|0|1| MOP |Macau Pataca");
		Q("  97|  97|0|7f020106|6| 970| 970|x|Mauritania Ouguiya       |x|x|0|0|0|0|1| MRO |Mauritania Ouguiya");
		Q("  98|  98|0|7f020107|6| 980| 980|x|Mauritian Rupee          |x|x|0|0|0|0|1| MUR |Mauritian Rupee");
		Q("  99|  99|0|7f020108|6| 990| 990|x|Maldives Rufiyaa         |x|x|0|0|0|0|1| MVR |Maldives Rufiyaa");
		Q(" 100| 100|0|7f020109|6|1000|1000|x|Malawian Kwacha          |x|x|0|0|0|0|1| MWK |Malawian Kwacha");
		Q(" 101| 101|0|7f02010a|6|1010|1010|x|Mexican Peso             |x|x|0|0|0|0|1| MXN |Mexican Peso");
		Q(" 102| 102|0|7f02010b|6|1020|1020|x|Malaysian Ringgit        |x|x|0|0|0|0|1| MYR |Malaysian Ringgit");
		Q(" 103| 103|0|7f02010c|6|1030|1030|x|New Mozambican Metical   |x|x|0|0|0|0|1| MZN |Mozambican Metical");
		Q(" 104| 104|0|7f02010d|6|1040|1040|x|Namibian Dollar          |x|x|0|0|0|0|1| NAD |Namibian Dollar");
		Q(" 105| 105|0|7f02010e|6|1050|1050|x|Nigerian Naira           |x|x|0|0|0|0|1| NGN |Nigerian Naira");
		Q(" 106| 106|0|7f02010f|6|1060|1060|x|Nicaraguan Cordoba Oros  |x|x|0|0|0|0|1| NIO |Cordoba Oros");
		Q(" 107| 107|0|7f020110|6|1070|1070|x|Dutch Guilder            |x|x|0|0|0|0|1| NLG |Dutch Guilder");
		Q(" 108| 108|0|7f020111|6|1080|1080|x|Norwegian Krone          |x|x|0|0|0|0|1| NOK |Norwegian Krone");
		Q(" 109| 109|0|7f020112|6|1090|1090|x|Nepalese Rupee           |x|x|0|0|0|0|1| NPR |Nepalese Rupee");
		Q(" 110| 110|0|7f020113|6|1100|1100|x|New Zealand Dollar       |x|x|0|0|0|0|1| NZD |New Zealand Dollar");
		Q(" 111| 111|0|7f020114|6|1110|1110|x| Omani Rial              |x|x|0|0|0|0|1| OMR |Omani Rial");
		Q(" 112| 112|0|7f020115|6|1120|1120|x|Panamanian Balboa        |x|x|0|0|0|0|1| PAB |Panamanian Balboa");
		// Index 113 is absent between 112 and 114, as are 118, 134, 163 and 164 further down. That
		// is why the indexes run to 171 while the block holds 166 rows.
		Q(" 114| 114|0|7f020116|6|1140|1140|x|Peruvian New Sol         |x|x|0|0|0|0|1| PEN |Peruvian New Sol");
		Q(" 115| 115|0|7f020117|6|1150|1150|x|Papua New Guinea Kina    |x|x|0|0|0|0|1| PGK |Papua New Guinea Kina");
		Q(" 116| 116|0|7f020118|6|1160|1160|x|Philippine Peso          |x|x|0|0|0|0|1| PHP |Philippine Peso");
		Q(" 117| 117|0|7f020119|6|1170|1170|x|Pakistan rupee           |x|x|0|0|0|0|1| PKR |Pakistan rupee");
		Q(" 119| 119|0|7f02011a|6|1190|1190|x|Polish Zloty             |x|x|0|0|0|0|1| PLN |Polish Zloty");
		Q(" 120| 120|0|7f02011b|6|1200|1200|x|Portuguese Escudo        |x|x|0|0|0|0|1| PTE |Portuguese Escudo");
		Q(" 121| 121|0|7f02011c|6|1210|1210|x|Paraguay Guarani         |x|x|0|0|0|0|1| PYG |Paraguay Guarani");
		Q(" 122| 122|0|7f02011d|6|1220|1220|x|Qatari Riyal             |x|x|0|0|0|0|1| QAR |Qatari Riyal");
		Q(" 123| 123|0|7f02011e|6|1230|1230|x|Romanian New Leu         |x|x|0|0|0|0|1| RON |Romanian New Leu");
		Q(" 124| 124|0|7f02011f|6|1240|1240|x|Serbian Dinar            |x|x|0|0|0|0|1| RSD |Serbian Dinar");
		Q(" 125| 125|0|7f020120|6|1250|1250|x|Russian Rouble           |x|x|0|0|0|0|1| RUB |Russian Rouble");
		Q(" 126| 126|0|7f020121|6|1260|1260|x|Rwandan Franc            |x|x|0|0|0|0|1| RWF |Rwandan Franc");
		Q(" 127| 127|0|7f020122|6|1270|1270|x|Saudi Riyal              |x|x|0|0|0|0|1| SAR |Saudi Riyal");
		Q(" 128| 128|0|7f020123|6|1280|1280|x|Solomon Islands Dollar   |x|x|0|0|0|0|1| SBD |Solomon Islands Dollar");
		Q(" 129| 129|0|7f020124|6|1290|1290|x|Seychelles Rupee         |x|x|0|0|0|0|1| SCR |Seychelles Rupee");
		Q(" 130| 130|0|7f020125|6|1300|1300|x|Sudanese Pound           |x|x|0|0|0|0|1| SDG |Sudanese Pound");
		Q(" 131| 131|0|7f020126|6|1310|1310|x|Swedish Krona            |x|x|0|0|0|0|1| SEK |Swedish Krona");
		Q(" 132| 132|0|7f020127|6|1320|1320|x|Singapore Dollar         |x|x|0|0|0|0|1| SGD |Singapore Dollar");
		Q(" 133| 133|0|7f020128|6|1330|1330|x|Saint Helena Pound       |x|x|0|0|0|0|1| SHP |Saint Helena Pound");
		Q(" 135| 135|0|7f020129|6|1350|1350|x|Slovak Koruna            |x|x|0|0|0|0|1| SKK |Slovak Koruna");
		Q(" 136| 136|0|7f02012a|6|1360|1360|x|Sierra Leonean Leone     |x|x|0|0|0|0|1| SLL |Sierra Leonean Leone");
		Q(" 137| 137|0|7f02012b|6|1370|1370|x|Somali Shilling          |x|x|0|0|0|0|1| SOS |Somali Shilling");
		Q(" 138| 138|0|7f02012c|6|1380|1380|x|Suriname Dollar          |x|x|0|0|0|0|1| SRD |Suriname Dollar");
		Q(" 139| 139|0|7f02012d|6|1390|1390|x|Sao Tome Dobra           |x|x|0|0|0|0|1| STD |Sao Tome Dobra");
		Q(" 140| 140|0|7f02012e|6|1400|1400|x|El Salvador Colon        |x|x|0|0|0|0|1| SVC |El Salvador Colon");
		Q(" 141| 141|0|7f02012f|6|1410|1410|x|Syrian Pound             |x|x|0|0|0|0|1| SYP |Syrian Pound");
		Q(" 142| 142|0|7f020130|6|1420|1420|x|Swazi Lilangeni          |x|x|0|0|0|0|1| SZL |Swazi Lilangeni");
		Q(" 143| 143|0|7f020131|6|1430|1430|x|Thai Baht                |x|x|0|0|0|0|1| THB |Thai Baht");
		Q(" 144| 144|0|7f020132|6|1440|1440|x|Tajikistan Somoni        |x|x|0|0|0|0|1| TJS |Tajikistan Somoni");
		Q(" 145| 145|0|7f020133|6|1450|1450|x|Turkmenistan manat       |x|x|0|0|0|0|1| TMT |Turkmenistan manat");
		Q(" 146| 146|0|7f020134|6|1460|1460|x|Tunisian Dinar           |x|x|0|0|0|0|1| TND |Tunisian Dinar");
		Q(" 147| 147|0|7f020135|6|1470|1470|x|Tongan Pa\u00b4Anga      |x|x|0|0|0|0|1| TOP |Tongan Pa\u00b4Anga");
		Q(" 148| 148|0|7f020136|6|1480|1480|x|New Turkish Lira         |x|x|0|0|0|0|1| TRY |New Turkish Lira");
		Q(" 149| 149|0|7f020137|6|1490|1490|x|Trinidad & Tobago Dollar |x|x|0|0|0|0|1| TTD |Trinidad,Tobago");
		Q(" 150| 150|0|7f020138|6|1500|1500|x|Taiwanese New Dollar     |x|x|0|0|0|0|1| TWD |Taiwanese Dollar");
		Q(" 151| 151|0|7f020139|6|1510|1510|x|Tanzanian Shilling       |x|x|0|0|0|0|1| TZS |Tanzanian Shilling");
		Q(" 152| 152|0|7f02013a|6|1520|1520|x|Ukrainian Hryvnia        |x|x|0|0|0|0|1| UAH |Ukraine Hryvnia");
		Q(" 153| 153|0|7f02013b|6|1530|1530|x|Uganda Shilling          |x|x|0|0|0|0|1| UGX |Uganda Shilling");
		Q(" 154| 154|0|7f02013d|6|1540|1540|x|Uruguayan Peso           |x|x|0|0|0|0|1| UYU |Uruguayan Peso");
		Q(" 155| 155|0|7f02013e|6|1550|1550|x|Uzbekistani Som          |x|x|0|0|0|0|1| UZS |Uzbekistani Som");
		Q(" 156| 156|0|7f02013f|6|1560|1560|x|Venezuelan Bolivar Fuerte|x|x|0|0|0|0|1| VEF |Venezuelan Fuerte");
		Q(" 157| 157|0|7f020140|6|1570|1570|x|Vietnamese Dong          |x|x|0|0|0|0|1| VND |Vietnamese Dong");
		Q(" 158| 158|0|7f020141|6|1580|1580|x|Vanuatu Vatu             |x|x|0|0|0|0|1| VUV |Vanuatu Vatu");
		Q(" 159| 159|0|7f020142|6|1590|1590|x|Samoa Tala               |x|x|0|0|0|0|1| WST |Samoa Tala");
		Q(" 160| 160|0|7f020143|6|1600|1600|x|Central African CFA      |x|x|0|0|0|0|1| XAF |Central African CFA");
		Q(" 161| 161|0|7f020144|6|1610|1610|x|Ounces of Gold           |x|x|0|0|0|0|1| XAU |Ounces of Gold");
		Q(" 162| 162|0|7f020145|6|1620|1620|x|East Caribbean Dollar    |x|x|0|0|0|0|1| XCD |East Caribbean D.");
		Q(" 165| 165|0|7f020146|6|1650|1650|x|West African CFA fr      |x|x|0|0|0|0|1| XOF |West African CFA fr");
		Q(" 166| 166|0|7f020147|6|1660|1660|x|French Pacific Franc     |x|x|0|0|0|0|1| XPF |French Pacific Franc");
		Q(" 167| 167|0|7f020148|6|1670|1670|x|Yemeni Rial              |x|x|0|0|0|0|1| YER |Yemeni Rial");
		Q(" 168| 168|0|7f020149|6|1680|1680|x|South African Rand       |x|x|0|0|0|0|1| ZAR |South African Rand");
		Q(" 169| 169|0|7f02014a|6|1690|1690|x|Zambian Kwacha           |x|x|0|0|0|0|1| ZMK |Zambian Kwacha");
		Q(" 170| 170|0|7f02014b|6|1700|1700|x|First Zimbabwean Dollar  |x|x|0|0|0|0|1| ZWD |First Zimb. Dollar");
		Q(" 171| 171|0|7f02014c|6|1710|1710|x|New Zimbabwe Dollar      |x|x|0|0|0|0|1| ZWL |New Zimb. Dollar");
		Q("</x106>");

		// $$$ Category 107 -- MY Angular
		Q("<x107>");
		// Reference unit is the degree. For example, 90° × 0.017453292519943 = 1.5708 rad, and 90
		// × 60 = 5400 arc minutes.
		Q(" 1| 1|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                         1|\u00b0|degree");
		Q(" 2| 2|1|20|6| 80| 80|x|x|x|x|0|0|0|0|         0.017453292519943|rad   |radian");
		Q(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|    1.11111111111111111111|^g    |grad");
		Q(" 4| 4|1|20|6| 30| 30|x|x|x|x|0|0|0|0|    1.11111111111111111111|      |gon");
		Q(" 5| 5|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                        60|'     |minute");
		Q(" 6| 6|1|20|6|110|110|x|x|x|x|0|0|0|0|                      3600|''    |second");
		Q(" 7| 7|1|20|6|130|130|x|x|x|x|0|0|0|0|    0.03333333333333333333|      |sign");
		Q(" 8| 8|1|20|6| 50| 50|x|x|x|x|0|0|0|0|    17.7777777777777777778|      |mil");
		Q(" 9| 9|1|20|6| 90| 90|x|x|x|x|0|0|0|0|      0.002777777777777778|r     |revolution");
		Q("10|10|1|20|6| 10| 10|x|x|x|x|0|0|0|0|      0.002777777777777778|      |circle");
		Q("11|11|1|20|6|140|140|x|x|x|x|0|0|0|0|      0.002777777777777778|      |turn");
		Q("12|12|1|20|6| 70| 70|x|x|x|x|0|0|0|0|     0.0111111111111111111|      |quadrant");
		Q("13|13|1|20|6|100|100|x|x|x|x|0|0|0|0|     0.0111111111111111111|      |right angle");
		Q("14|14|1|20|6|120|120|x|x|x|x|0|0|0|0|   0.016666666666666666667|      |sextant");
		Q("</x107>");

		// $$$ Category 108 -- Temperature
		Q("<x108>");
		// Temperature rows use field 9 as an expression in x, where x is the Kelvin value (the
		// Kelvin row's expression is plain x). Fields 12 and 13 are bounds instead of 0. For
		// example, at x = 300 the expression gives 9/5 × 26.85 + 32 = 80.33 °F. The lower bound
		// -459.671 sits just under 9/5 × (-273.15) + 32 = -459.67, the value at 0 K.
		Q(" 1| 1|1|20|6| 40| 40|x|9/5*(x-273.15)+32       |x|x|-459.671|1e9|0|0|1|\u00b0F |degree Fahrenheit");
		// Adds 459.67 to the Fahrenheit expression. At x = 300 this gives 459.67 + 80.33 = 540
		// °Ra. The lower bound -1e-5 leaves only a tiny margin below 0.
		Q(" 2| 2|1|20|6| 50| 50|x|459.67+9/5*(x-273.15)+32|x|x|-1e-5   |1e9|0|0|1|\u00b0Ra|degree Rankine");
		// At x = 300 this gives 26.85 °C. The lower bound -273.151 sits a thousandth below the
		// -273.15 that x = 0 produces.
		Q(" 3| 3|1|20|6| 30| 30|x|x-273.15                |x|x|-273.151|1e9|0|0|1|\u00b0C |degree Celsius");
		// Plain x makes Kelvin the reference of the block. The lower bound -1e-5 admits 0 K itself
		// but not negative values beyond that margin.
		Q(" 4| 4|1|20|6| 10| 10|x|x                       |x|x|-1e-5   |1e9|0|0|1|K       |Kelvin");
		// At x = 300 this gives 26.85 × 4/5 = 21.48 °Re. The lower bound -218.521 lies just under
		// -273.15 × 4/5 = -218.52.
		Q(" 5| 5|1|20|6| 20| 20|x|(x-273.15)*4/5          |x|x|-218.521|1e9|0|0|1|\u00b0Re|degree Reaumur");
		Q("</x108>");

		// $$$ Category 109 -- MY Data
		Q("<x109>");
		// Reference unit is the bit. The byte factor .125 means 8 bits per byte.
		Q(" 1| 1|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                  1|b  |bit");
		Q(" 2| 2|1|20|6|140|140|x|x|x|x|0|0|0|0|                .25|   |nibble");
		Q(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|               .125|B  |byte");
		Q(" 4| 4|1|20|6| 50| 50|x|x|x|x|0|0|0|0|               .125|   |character");
		Q(" 5| 5|1|20|6|200|200|x|x|x|x|0|0|0|0|              .0625|   |word");
		Q(" 6| 6|1|20|6| 10| 10|x|x|x|x|0|0|0|0|            0.03125|   |MAPM-word");
		Q(" 7| 7|1|20|6|170|170|x|x|x|x|0|0|0|0|           0.015625|   |quadruple-word");
		Q(" 8| 8|1|20|6| 30| 30|x|x|x|x|0|0|0|0|        0.000244141|   |block");
		Q(" 9| 9|1|20|6|100|100|x|x|x|x|0|0|0|0|        9.765625e-4|kb |kilobit");
		// 1 ÷ 1.220703125e-4 = 8192 bits, and 8192 × .125 = 1024 bytes, so this table counts a
		// kilobyte as 1024 bytes. The larger rows follow the same powers of two.
		Q("10|10|1|20|6|110|110|x|x|x|x|0|0|0|0|     1.220703125e-4|kB |kilobyte");
		Q("11|11|1|20|6|120|120|x|x|x|x|0|0|0|0| 9.5367431640625e-7|Mb |megabit");
		Q("12|12|1|20|6|130|130|x|x|x|x|0|0|0|0| 1.1920928955078e-7|MB |megabyte");
		Q("13|13|1|20|6| 80| 80|x|x|x|x|0|0|0|0|9.3132257461548e-10|Gb |gigabit");
		Q("14|14|1|20|6| 90| 90|x|x|x|x|0|0|0|0|1.1641532182694e-10|GB |gigabyte");
		Q("15|15|1|20|6|180|180|x|x|x|x|0|0|0|0|9.0949470177293e-13|Tb |terabit");
		Q("16|16|1|20|6|190|190|x|x|x|x|0|0|0|0|1.1368683772162e-13|TB |terabyte");
		Q("17|17|1|20|6|150|150|x|x|x|x|0|0|0|0|8.8817841970013e-16|Pb |petabit");
		Q("18|18|1|20|6|160|160|x|x|x|x|0|0|0|0|1.1102230246252e-16|PB |petabyte");
		Q("19|19|1|20|6| 60| 60|x|x|x|x|0|0|0|0| 8.673617379884e-19|Eb |exabit");
		Q("20|20|1|20|6| 70| 70|x|x|x|x|0|0|0|0|1.0842021724855e-19|EB |exabyte");
		Q("</x109>");

		// $$$ Category 111 -- MY Fuel Consumption
		Q("<x111>");
		// Fuel rows give each unit as an expression in x, where x is meters per liter (the first
		// row is plain x). Bounds are -1e9 and 1e9. Linear rows simply scale x; for example, x =
		// 10000 m/L gives 1e-3 × 10000 = 10 km/L.
		Q(" 1| 1|1|20|6|190|190|x|                    x   |x|x|-1e9|1e9|0|0|1|m/L       |meter/liter");
		Q(" 2| 2|1|20|6| 60| 60|x|               1e-3*x   |x|x|-1e9|1e9|0|0|1|km/L      |km/liter");
		Q(" 3| 3|1|20|6| 10| 10|x|                100*x   |x|x|-1e9|1e9|0|0|1|cm/L      |cm/liter");
		Q(" 4| 4|1|20|6|200|200|x|               1000*x   |x|x|-1e9|1e9|0|0|1|m/m\u00b3 |meter/meter\u00b3");
		Q(" 5| 5|1|20|6|120|120|x|              0.001*x   |x|x|-1e9|1e9|0|0|1|m/cm\u00b3|meter/cm\u00b3");
		Q(" 6| 6|1|20|6|280|280|x| 6.2137119223733e-4*x   |x|x|-1e9|1e9|0|0|1|mi/L\u2039us\u203a  |mile/liter");
		Q(" 7| 7|1|20|6|290|290|x| 5.3959407503258e-4*x   |x|x|-1e9|1e9|0|0|1|          |nautical mile/liter");
		Q(" 8| 8|1|20|6|300|300|x| 2.0425857698111e-3*x   |x|x|-1e9|1e9|0|0|1|          |nautical mile/gal\u2039us\u203a");
		Q(" 9| 9|1|20|6| 70| 70|x| 3.7854117834003e-3*x   |x|x|-1e9|1e9|0|0|1|km/gal\u2039us\u203a|km/gal\u2039us\u203a");
		Q("10|10|1|20|6|170|170|x|    3.7854117834003*x   |x|x|-1e9|1e9|0|0|1|m/gal\u2039us\u203a |meter/gal\u2039us\u203a");
		Q("11|11|1|20|6|160|160|x|    4.5460992939205*x   |x|x|-1e9|1e9|0|0|1|m/gal\u2039uk\u203a |meter/gal\u2039uk\u203a");
		Q("12|12|1|20|6|270|270|x| 2.3521458329476e-3*x   |x|x|-1e9|1e9|0|0|1|mi/gal\u2039us\u203a|mile/gal\u2039us\u203a");
		Q("13|13|1|20|6|260|260|x| 2.8248093627967e-3*x   |x|x|-1e9|1e9|0|0|1|mi/gal\u2039uk\u203a|mile/gal\u2039uk\u203a");
		Q("14|14|1|20|6|250|250|x|    764.55485816778*x   |x|x|-1e9|1e9|0|0|1|m/yd\u00b3|meter/yard\u00b3");
		Q("15|15|1|20|6|150|150|x|    28.316846593194*x   |x|x|-1e9|1e9|0|0|1|m/ft\u00b3|meter/foot\u00b3");
		Q("16|16|1|20|6|180|180|x|  0.016387064001271*x   |x|x|-1e9|1e9|0|0|1|m/in\u00b3|meter/inch\u00b3");
		Q("17|17|1|20|6|240|240|x|   0.94635294638742*x   |x|x|-1e9|1e9|0|0|1|m/qr\u2039us\u203a  |meter/quart\u2039us\u203a");
		Q("18|18|1|20|6|230|230|x|    1.1365248229635*x   |x|x|-1e9|1e9|0|0|1|m/qr\u2039uk\u203a  |meter/quart\u2039uk\u203a");
		Q("19|19|1|20|6|220|220|x|   0.47317647296982*x   |x|x|-1e9|1e9|0|0|1|m/pt\u2039us\u203a  |meter/pint\u2039us\u203a");
		Q("20|20|1|20|6|210|210|x|   0.56826241167548*x   |x|x|-1e9|1e9|0|0|1|m/pt\u2039uk\u203a  |meter/pint\u2039uk\u203a");
		Q("21|21|1|20|6|140|140|x|   0.23658823648491*x   |x|x|-1e9|1e9|0|0|1|m/cup\u2039us\u203a |meter/cup\u2039us\u203a");
		Q("22|22|1|20|6|130|130|x|   0.28413120591847*x   |x|x|-1e9|1e9|0|0|1|m/cup\u2039uk\u203a |meter/cup\u2039uk\u203a");
		Q("23|23|1|20|6|110|110|x|  0.029573529564112*x   |x|x|-1e9|1e9|0|0|1|          |meter/fl oz\u2039us\u203a");
		Q("24|24|1|20|6|100|100|x|  0.028413120591847*x   |x|x|-1e9|1e9|0|0|1|          |meter/fl oz\u2039uk\u203a");
		Q("25|25|1|20|6| 90| 90|x|                  1/x   |x|x|-1e9|1e9|0|0|1|L/m       |liter/meter");
		// A reciprocal expression, since liters per distance falls as distance per liter rises.
		// For example, x = 10000 m/L gives 1e5 ÷ 10000 = 10 L/100 km, matching the 10 km/L of the
		// km/liter row.
		Q("26|26|1|20|6| 80| 80|x|                1e5/x   |x|x|-1e9|1e9|0|0|1|L/100 km  |liter/100 km");
		// Also reciprocal. The factor inside the bracket is the mile/gal‹us› factor from row 12,
		// so x = 10000 gives 1 ÷ 23.52 = 0.0425 gal‹us› per mile.
		Q("27|27|1|20|6| 50| 50|x|1/(2.3521458329476e-3*x)|x|x|-1e9|1e9|0|0|1|gal\u2039us\u203a/mi|gal\u2039us\u203a/mile");
		Q("28|28|1|20|6| 40| 40|x|1/(2.3521458329476e-5*x)|x|x|-1e9|1e9|0|0|1|          |gal\u2039us\u203a/100 mile");
		Q("29|29|1|20|6| 30| 30|x|1/(2.8248093627967e-3*x)|x|x|-1e9|1e9|0|0|1|gal\u2039uk\u203a/mi|gal\u2039uk\u203a/mile");
		Q("30|30|1|20|6| 20| 20|x|1/(2.8248093627967e-5*x)|x|x|-1e9|1e9|0|0|1|          |gal\u2039uk\u203a/100 mile");
		Q("</x111>");

		// $$$ Category 112 -- MY Time
		Q("<x112>");
		// Reference unit is the second, and every other factor is units per second. For example, 2
		// h ÷ 2.777777777777777778e-4 = 7200 s, and 7200 × 1e3 = 7.2e6 ms.
		Q(" 1| 1|1|20|6|250|250|x|x|x|x|0|0|0|0|    1|s      |second");
		Q(" 2| 2|1|20|6|130|130|x|x|x|x|0|0|0|0|  1e3|ms     |millisecond");
		Q(" 3| 3|1|20|6|110|110|x|x|x|x|0|0|0|0|  1e6|\u03bcs|microsecond");
		Q(" 4| 4|1|20|6|180|180|x|x|x|x|0|0|0|0|  1e9|ns     |nanosecond");
		Q(" 5| 5|1|20|6|210|210|x|x|x|x|0|0|0|0| 1e12|ps     |picosecond");
		Q(" 6| 6|1|20|6| 70| 70|x|x|x|x|0|0|0|0| 1e15|fs     |femtosecond");
		Q(" 7| 7|1|20|6| 20| 20|x|x|x|x|0|0|0|0| 1e18|as     |attosecond");
		Q(" 8| 8|1|20|6|270|270|x|x|x|x|0|0|0|0|  1e8|       |shake");
		Q(" 9| 9|1|20|6|150|150|x|x|x|x|0|0|0|0| 0.01666666666666666667|min|minute");
		Q("10|10|1|20|6|100|100|x|x|x|x|0|0|0|0|2.777777777777777778e-4|h  |hour");
		Q("11|11|1|20|6| 50| 50|x|x|x|x|0|0|0|0|     1.1574074074074e-5|d  |day");
		Q("12|12|1|20|6|280|280|x|x|x|x|0|0|0|0|     1.6534391534392e-6|   |week");
		Q("13|13|1|20|6|160|160|x|x|x|x|0|0|0|0|     3.8051750380518e-7|   |month");
		Q("14|14|1|20|6|170|170|x|x|x|x|0|0|0|0|     3.9193494456848e-7|   |month\u2039synodic\u203a");
		Q("15|15|1|20|6|330|330|x|x|x|x|0|0|0|0|     3.1709791983765e-8|y  |year");
		Q("16|16|1|20|6|290|290|x|x|x|x|0|0|0|0|     3.1688087814029e-8|   |year\u2039Julian\u203a");
		Q("17|17|1|20|6|300|300|x|x|x|x|0|0|0|0|     3.1623153207853e-8|   |year\u2039leap\u203a");
		Q("18|18|1|20|6|320|320|x|x|x|x|0|0|0|0|     3.1688760598702e-8|   |year\u2039tropical\u203a");
		Q("19|19|1|20|6|310|310|x|x|x|x|0|0|0|0|      3.168753601134e-8|   |year\u2039sidereal\u203a");
		Q("20|20|1|20|6| 40| 40|x|x|x|x|0|0|0|0|     1.1605762911208e-5|   |day\u2039sidereal\u203a");
		Q("21|21|1|20|6| 90| 90|x|x|x|x|0|0|0|0|       2.78538309869e-4|   |hour\u2039sidereal\u203a");
		Q("22|22|1|20|6|140|140|x|x|x|x|0|0|0|0|      1.671229859214e-2|   |minute\u2039sidereal\u203a");
		Q("23|23|1|20|6|240|240|x|x|x|x|0|0|0|0|        1.0027379155284|   |second\u2039sidereal\u203a");
		Q("24|24|1|20|6| 80| 80|x|x|x|x|0|0|0|0|     8.2671957671958e-7|   |fortnight");
		Q("25|25|1|20|6| 60| 60|x|x|x|x|0|0|0|0|     3.1709791983765e-9|   |decade");
		Q("26|26|1|20|6| 30| 30|x|x|x|x|0|0|0|0|    3.1709791983765e-10|   |century");
		Q("27|27|1|20|6|120|120|x|x|x|x|0|0|0|0|    3.1709791983765e-11|   |millennium");
		Q("28|28|1|20|6|260|260|x|x|x|x|0|0|0|0|     4.5299702833949e-9|   |septennial");
		Q("29|29|1|20|6|200|200|x|x|x|x|0|0|0|0|     3.9637239979706e-9|   |octennial");
		Q("30|30|1|20|6|190|190|x|x|x|x|0|0|0|0|     3.5233102204183e-9|   |novennial");
		Q("31|31|1|20|6|220|220|x|x|x|x|0|0|0|0|      2.113986132251e-9|   |quindecennial");
		Q("32|32|1|20|6|230|230|x|x|x|x|0|0|0|0|     6.3419583967529e-9|   |quinquennial");
		// The factor is a huge positive exponent: one second holds about 1.855e43 Planck times.
		Q("33|33|1|20|6| 10| 10|x|x|x|x|0|0|0|0|     1.8550948324478e43|   |Planck Time");
		Q("</x112>");

		// One-row block for a category in CompareIds. Its factor 1 makes the row its own
		// reference.
		Q("<x140>");
		// The symbol field here is all spaces and the name is the only distinguishing text, as in
		// the other single-row blocks.
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |ASCII Table");
		Q("</x140>");

		///// Second Column Set
		// $$$ Category 201 -- MY Velocity
		Q("<x201>");
		// Velocity rows use expressions in x, where x is meters per second (1*x here). For
		// example, x = 5 gives 18 km/h through the 3.6*x row and 11.18 mi/h through
		// 2.2369362920544*x.
		Q(" 1| 1|1|20|6|190|190|x|                  1*x |x|x|-1e9|1e9|0|0|1|m/s    |meter/sec");
		Q(" 2| 2|1|20|6|180|180|x|                 60*x |x|x|-1e9|1e9|0|0|1|m/min  |meter/minute");
		Q(" 3| 3|1|20|6|170|170|x|               3600*x |x|x|-1e9|1e9|0|0|1|m/h    |meter/hour");
		Q(" 4| 4|1|20|6|140|140|x|               1e-3*x |x|x|-1e9|1e9|0|0|1|km/s   |kilometer/sec");
		Q(" 5| 5|1|20|6|130|130|x|               0.06*x |x|x|-1e9|1e9|0|0|1|km/min |kilometer/minute");
		// 3.6 comes from 3600 s per hour divided by 1000 m per km. x = 10 m/s gives 36 km/h.
		Q(" 6| 6|1|20|6|120|120|x|                3.6*x |x|x|-1e9|1e9|0|0|1|km/h   |kilometer/hour");
		Q(" 7| 7|1|20|6|110|110|x|   39.3700787401572*x |x|x|-1e9|1e9|0|0|1|in/s   |inch/sec");
		Q(" 8| 8|1|20|6|100|100|x|  2362.204724409432*x |x|x|-1e9|1e9|0|0|1|in/min |inch/minute");
		Q(" 9| 9|1|20|6| 70| 70|x|    3.2808398950131*x |x|x|-1e9|1e9|0|0|1|ft/s   |foot/sec");
		Q("10|10|1|20|6| 60| 60|x|    196.85039370079*x |x|x|-1e9|1e9|0|0|1|ft/min |foot/minute");
		Q("11|11|1|20|6| 50| 50|x|    11811.023622047*x |x|x|-1e9|1e9|0|0|1|ft/h   |foot/hour");
		Q("12|12|1|20|6|270|270|x|    1.0936132983377*x |x|x|-1e9|1e9|0|0|1|yd/s   |yard/sec");
		Q("13|13|1|20|6|260|260|x|    65.616797900263*x |x|x|-1e9|1e9|0|0|1|yd/min |yard/minute");
		Q("14|14|1|20|6|250|250|x|    3937.0078740158*x |x|x|-1e9|1e9|0|0|1|yd/h   |yard/hour");
		Q("15|15|1|20|6|220|220|x|     6.213711922e-4*x |x|x|-1e9|1e9|0|0|1|mi/s   |mile/sec");
		Q("16|16|1|20|6|210|210|x|   0.03728227153424*x |x|x|-1e9|1e9|0|0|1|mi/min |mile/minute");
		Q("17|17|1|20|6|200|200|x|    2.2369362920544*x |x|x|-1e9|1e9|0|0|1|mi/h   |mile/hour");
		Q("18|18|1|20|6|160|160|x|    1.9438444924406*x |x|x|-1e9|1e9|0|0|1|kt,kn  |knot");
		Q("19|19|1|20|6|150|150|x|    1.9426025694156*x |x|x|-1e9|1e9|0|0|1|kt\u2039uk\u203a |knot\u2039uk\u203a");
		// The sound and Mach rows are plain multipliers on x. For example, x = 340 m/s ×
		// 2.9103608847497e-3 gives 0.9895 Mach at 20 °C, 1 atm.
		Q("20|20|1|20|6| 30| 30|x| 6.7444526876652e-4*x |x|x|-1e9|1e9|0|0|1|       |Sound in pure water");
		Q("21|21|1|20|6| 40| 40|x|  6.572029442692e-4*x |x|x|-1e9|1e9|0|0|1|       |Sound in sea wat.20\u00b0C");
		Q("22|22|1|20|6| 10| 10|x| 2.9103608847497e-3*x |x|x|-1e9|1e9|0|0|1|       |Mach 20\u00b0C 1atm");
		Q("23|23|1|20|6| 20| 20|x| 3.3892974122004e-3*x |x|x|-1e9|1e9|0|0|1|       |Mach SI standard");
		// Reciprocal of the km/min row, giving pace instead of speed. For example, x = 5 m/s gives
		// 0.06 × 5 = 0.3 km/min, and 1 ÷ 0.3 = 3.333 min/km.
		Q("24|24|1|20|6|230|230|x|1/(0.06*x)            |x|x|-1e9|1e9|0|0|1|min/km |minute/kilometer");
		Q("25|25|1|20|6| 80| 80|x|1/(3.6*x)             |x|x|-1e9|1e9|0|0|1|h/km   |hour/kilometer");
		Q("26|26|1|20|6|240|240|x|1/(0.03728227153424*x)|x|x|-1e9|1e9|0|0|1|min/mi |minute/mile");
		// Reciprocal of the mi/h row. x = 10 m/s gives 22.369 mi/h, so 1 ÷ 22.369 = 0.0447 h/mi.
		Q("27|27|1|20|6| 90| 90|x|1/(2.2369362920544*x) |x|x|-1e9|1e9|0|0|1|h/mi   |hour/mile");
		Q("</x201>");

		// $$$ Category 202 -- MY Angular Velocity
		Q("<x202>");
		// Reference unit is radian/sec. For example, 1 rev/s ÷ 0.159154943 = 6.2832 rad/s, and
		// 6.2832 × 57.295779513 = 360 °/s.
		Q(" 1| 1|1|20|6| 80| 80|x|x|x|x|0|0|0|0|              1|rad/s     |radian/sec");
		Q(" 2| 2|1|20|6| 50| 50|x|x|x|x|0|0|0|0|          86400|rad/d     |radian/day");
		Q(" 3| 3|1|20|6| 60| 60|x|x|x|x|0|0|0|0|           3600|rad/h     |radian/hour");
		Q(" 4| 4|1|20|6| 70| 70|x|x|x|x|0|0|0|0|             60|rad/min   |radian/min");
		Q(" 5| 5|1|20|6| 10| 10|x|x|x|x|0|0|0|0|4950355.3499303|\u00b0/d  |degree/day");
		Q(" 6| 6|1|20|6| 20| 20|x|x|x|x|0|0|0|0| 206264.8062471|\u00b0/h  |degree/hour");
		Q(" 7| 7|1|20|6| 30| 30|x|x|x|x|0|0|0|0| 3437.746770785|\u00b0/min|degree/min");
		Q(" 8| 8|1|20|6| 40| 40|x|x|x|x|0|0|0|0|   57.295779513|\u00b0/s  |degree/sec");
		Q(" 9| 9|1|20|6| 90| 90|x|x|x|x|0|0|0|0| 13750.98708314|rev/d     |rev/day");
		Q("10|10|1|20|6|100|100|x|x|x|x|0|0|0|0|  572.957795131|rev/h     |rev/hour");
		Q("11|11|1|20|6|110|110|x|x|x|x|0|0|0|0|    9.549296586|rev/min   |rev/min");
		Q("12|12|1|20|6|120|120|x|x|x|x|0|0|0|0|    0.159154943|rev/s     |rev/sec");
		Q("</x202>");

		// $$$ Category 203 -- MY Acceleration
		Q("<x203>");
		// The first row is not the reference here. Its factor is 0.3048, while foot/sec² in row 4
		// carries 1. For example, 9.80665 m/s² ÷ 0.3048 = 32.174 ft/s², and 32.174 × 0.03108095 =
		// 1.000 g.
		Q(" 1| 1|1|20|6| 90| 90|x|x|x|x|0|0|0|0|     0.3048|m/s\u00b2   |meter/sec\u00b2");
		Q(" 2| 2|1|20|6| 80| 80|x|x|x|x|0|0|0|0|    1097.28|m/min\u00b2 |meter/min\u00b2");
		Q(" 3| 3|1|20|6| 70| 70|x|x|x|x|0|0|0|0|   3950.208|km/h\u00b2  |kilometer/hr\u00b2");
		Q(" 4| 4|1|20|6| 40| 40|x|x|x|x|0|0|0|0|          1|ft/s\u00b2  |foot/sec\u00b2");
		Q(" 5| 5|1|20|6| 30| 30|x|x|x|x|0|0|0|0|       3600|ft/min\u00b2|foot/min\u00b2");
		Q(" 6| 6|1|20|6| 20| 20|x|x|x|x|0|0|0|0|   12960000|ft/h\u00b2  |foot/hour\u00b2");
		Q(" 7| 7|1|20|6| 60| 60|x|x|x|x|0|0|0|0|         12|in/s\u00b2  |inch/sec\u00b2");
		Q(" 8| 8|1|20|6| 50| 50|x|x|x|x|0|0|0|0|      30.48|Gal         |galileo");
		Q(" 9| 9|1|20|6|100|100|x|x|x|x|0|0|0|0|0.000189394|mi/s\u00b2  |mile/sec\u00b2");
		Q("10|10|1|20|6|110|110|x|x|x|x|0|0|0|0|0.333333333|yd/s\u00b2  |yard/sec\u00b2");
		Q("11|11|1|20|6| 10| 10|x|x|x|x|0|0|0|0| 0.03108095|g           |Acceleration of Gravity");
		Q("</x203>");

		// $$$ Category 204 -- MY Angular Acceleration
		Q("<x204>");
		// Reference unit is rad/s². For example, 1 rev/s² ÷ 0.1591549431 = 6.2832 rad/s², and
		// 6.2832 × 3600 = 22619 rad/min².
		Q(" 1| 1|1|20|6| 30| 30|x|x|x|x|0|0|0|0|            1|rad/s\u00b2    |radian/sec\u00b2");
		Q(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|         3600|rad/min\u00b2  |radian/min\u00b2");
		Q(" 3| 3|1|20|6| 10| 10|x|x|x|x|0|0|0|0|     12960000|rad/hr\u00b2   |radian/hr\u00b2");
		Q(" 4| 4|1|20|6| 80| 80|x|x|x|x|0|0|0|0| 0.1591549431|rev/s\u00b2    |rev/sec\u00b2");
		Q(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|  9.549296586|\u2039rev/min*s\u203a    |rev/\u2039min*sec\u203a");
		Q(" 6| 6|1|20|6| 70| 70|x|x|x|x|0|0|0|0|  572.9577952|rev/min\u00b2  |rev/min\u00b2");
		Q(" 7| 7|1|20|6| 40| 40|x|x|x|x|0|0|0|0| 34377.467712|rev/\u2039hr*min\u203a   |rev/\u2039hr*min\u203a");
		Q(" 8| 8|1|20|6| 60| 60|x|x|x|x|0|0|0|0|2062648.06272|rev/hr\u00b2   |rev/hr\u00b2");
		Q("</x204>");

		// $$$ Category 205 -- MY Density
		Q("<x205>");
		// The symbol field is a single space in every row of this block, so the unit text sits
		// only in the name. Reference is kg/m³. For example, 1000 kg/m³ × 1e-3 = 1 g/cm³, and 1000
		// × 6.2427960576173e-2 = 62.43 lb/ft³.
		Q(" 1| 1|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                 1| |kg/m\u00b3");
		Q(" 2| 2|1|20|6| 80| 80|x|x|x|x|0|0|0|0|              1e-6| |kg/cm\u00b3");
		Q(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|               1e3| |g/m\u00b3");
		Q(" 4| 4|1|20|6| 20| 20|x|x|x|x|0|0|0|0|              1e-3| |g/cm\u00b3 \u2039g/cc\u203a");
		Q(" 5| 5|1|20|6| 30| 30|x|x|x|x|0|0|0|0|              1e-6| |g/mm\u00b3");
		Q(" 6| 6|1|20|6|170|170|x|x|x|x|0|0|0|0|               1e6| |mg/m\u00b3");
		Q(" 7| 7|1|20|6|150|150|x|x|x|x|0|0|0|0|                 1| |mg/cm\u00b3");
		Q(" 8| 8|1|20|6|160|160|x|x|x|x|0|0|0|0|              1e-3| |mg/mm\u00b3");
		Q(" 9| 9|1|20|6|130|130|x|x|x|x|0|0|0|0|      3.6127292e-5| |lb/in\u00b3");
		Q("10|10|1|20|6|100|100|x|x|x|x|0|0|0|0|6.2427960576173e-2| |lb/ft\u00b3");
		Q("11|11|1|20|6|140|140|x|x|x|x|0|0|0|0|   1.6855549355559| |lb/yd\u00b3");
		Q("12|12|1|20|6|120|120|x|x|x|x|0|0|0|0|8.3454044520314e-3| |lb/gal \u2039us\u203a");
		Q("13|13|1|20|6|110|110|x|x|x|x|0|0|0|0|1.0022412854961e-2| |lb/gal \u2039uk\u203a");
		Q("14|14|1|20|6|210|210|x|x|x|x|0|0|0|0| 5.780366720016e-4| |oz/in\u00b3");
		Q("15|15|1|20|6|180|180|x|x|x|x|0|0|0|0|  0.99884736921877| |oz/ft\u00b3");
		Q("16|16|1|20|6|200|200|x|x|x|x|0|0|0|0|   0.1335264712325| |oz/gal \u2039us\u203a");
		Q("17|17|1|20|6|190|190|x|x|x|x|0|0|0|0|  0.16035860567937| |oz/gal \u2039uk\u203a");
		Q("18|18|1|20|6| 70| 70|x|x|x|x|0|0|0|0|   58.417831164136| |gr/gal \u2039us\u203a");
		Q("19|19|1|20|6| 60| 60|x|x|x|x|0|0|0|0|   70.156889984724| |gr/gal \u2039uk\u203a");
		Q("20|20|1|20|6| 50| 50|x|x|x|x|0|0|0|0|   436.99572403301| |gr/ft\u00b3");
		Q("21|21|1|20|6|250|250|x|x|x|x|0|0|0|0|8.4277746777833e-4| |ton\u2039short\u203a/yd\u00b3");
		Q("22|22|1|20|6|240|240|x|x|x|x|0|0|0|0| 7.524798819446e-4| |ton\u2039long\u203a/yd\u00b3");
		Q("23|23|1|20|6|230|230|x|x|x|x|0|0|0|0|1.9403203319797e-3| |slug/ft\u00b3");
		Q("24|24|1|20|6|220|220|x|x|x|x|0|0|0|0|   0.4335275040012| |psi/1000ft\u00b3");
		Q("25|25|1|20|6| 10| 10|x|x|x|x|0|0|0|0|1.8122508155129e-4| |Earth\u00b4s density\u2039mean\u203a");
		Q("</x205>");

		// $$$ Category 206 -- MY Specific volume
		Q("<x206>");
		// Reference unit is m³/kg. For example, 0.001 m³/kg × 1000 = 1 L/kg, and 0.001 ×
		// 16.01846353 = 0.016 ft³/lb.
		Q(" 1| 1|1|20|6| 80| 80|x|x|x|x|0|0|0|0|              1|m\u00b3/kg     |meter\u00b3/kg");
		Q(" 2| 2|1|20|6| 30| 30|x|x|x|x|0|0|0|0|           1000|cm\u00b3/g     |centimeter\u00b3/g");
		Q(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|           1000|L/kg           |Liter/kg");
		Q(" 4| 4|1|20|6| 10| 10|x|x|x|x|0|0|0|0|              1|L/g            |Liter/gram");
		Q(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|    35.31466672|ft\u00b3/kg    |foot\u00b3/kg");
		Q(" 6| 6|1|20|6| 50| 50|x|x|x|x|0|0|0|0|    16.01846353|ft\u00b3/lb    |foot\u00b3/pound");
		Q(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|119.82643593497|gal/lb\u2039us\u203a    |gal/pound\u2039us\u203a");
		Q(" 8| 8|1|20|6| 60| 60|x|x|x|x|0|0|0|0|    99.77637365|gal/lb\u2039uk\u203a    |gal/pound\u2039uk\u203a");
		Q("</x206>");

		// $$$ Category 207 -- MY Force
		Q("<x207>");
		// Reference unit is the newton. For example, 1 kgf ÷ 0.10197162129779 = 9.80665 N, and
		// 9.80665 × 0.2248089431 = 2.2046 lbf.
		Q(" 1| 1|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                 1|N   |newton");
		Q(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|               1e5|dyn |dyne");
		Q(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                 1|J/m |joule/meter");
		Q(" 4| 4|1|20|6| 30| 30|x|x|x|x|0|0|0|0|               100|J/cm|joule/centimeter");
		Q(" 5| 5|1|20|6| 20| 20|x|x|x|x|0|0|0|0|   101.97162129779|gf  |gram-force");
		Q(" 6| 6|1|20|6| 50| 50|x|x|x|x|0|0|0|0|  0.10197162129779|kgf |kilogram-force");
		Q(" 7| 7|1|20|6|160|160|x|x|x|x|0|0|0|0|1.1240447154985e-4|tonf|ton-force\u2039us\u203a");
		Q(" 8| 8|1|20|6|150|150|x|x|x|x|0|0|0|0| 1.003611353125e-4|tonf|ton-force\u2039uk\u203a");
		Q(" 9| 9|1|20|6|140|140|x|x|x|x|0|0|0|0|1.0197162129779e-4|tf  |ton-force\u2039metric\u203a");
		Q("10|10|1|20|6| 70| 70|x|x|x|x|0|0|0|0|    2.248089431e-4|kipf|kip-force");
		Q("11|11|1|20|6|120|120|x|x|x|x|0|0|0|0|      0.2248089431|lbf |pound-force");
		Q("12|12|1|20|6|100|100|x|x|x|x|0|0|0|0|      3.5969430896|ozf |ounce-force");
		Q("13|13|1|20|6|130|130|x|x|x|x|0|0|0|0|   7.2330138512099|pdl |poundal");
		Q("14|14|1|20|6| 80| 80|x|x|x|x|0|0|0|0|   7.2330138512099|    |lb ft/s\u00b2");
		Q("15|15|1|20|6|110|110|x|x|x|x|0|0|0|0|   101.97162129779|p   |pond");
		Q("16|16|1|20|6| 60| 60|x|x|x|x|0|0|0|0|  0.10197162129779|kp  |kilopond");
		Q("</x207>");

		// $$$ Category 208 -- MY Pressure
		Q("<x208>");
		// Reference unit is the pascal. For example, 1 atm ÷ 9.8692326671601e-6 = 101325 Pa, and
		// 101325 × 1.4503773773e-4 = 14.696 psi.
		Q(" 1| 1|1|20|6|270|270|x|x|x|x|0|0|0|0|                 1|Pa             |pascal");
		Q(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|              1e-4|N/cm\u00b2     |N/cm\u00b2");
		Q(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|              1e-6|N/mm\u00b2     |N/mm\u00b2");
		Q(" 4| 4|1|20|6|160|160|x|x|x|x|0|0|0|0|              1e-3|kPa            |kN/m\u00b2");
		Q(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|              1e-5|               |bar");
		Q(" 6| 6|1|20|6|240|240|x|x|x|x|0|0|0|0|              0.01|mbar           |millibar");
		Q(" 7| 7|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                10|dyn/cm\u00b2   |dyne/cm\u00b2");
		Q(" 8| 8|1|20|6|190|190|x|x|x|x|0|0|0|0|  0.10197162129779|kgf/m\u00b2    |kgf/m\u00b2");
		Q(" 9| 9|1|20|6|170|170|x|x|x|x|0|0|0|0|1.0197162129779e-5|kgf/cm\u00b2   |kgf/cm\u00b2");
		Q("10|10|1|20|6|180|180|x|x|x|x|0|0|0|0|1.0197162129779e-7|kgf/mm\u00b2   |kgf/mm\u00b2");
		Q("11|11|1|20|6|110|110|x|x|x|x|0|0|0|0|1.0197162129779e-2|gf/cm\u00b2    |gf/cm\u00b2");
		Q("12|12|1|20|6|310|310|x|x|x|x|0|0|0|0|1.0442717116574e-5|tf/ft\u00b2\u2039us\u203a|tonf/ft\u00b2\u2039us\u203a");
		Q("13|13|1|20|6|330|330|x|x|x|x|0|0|0|0|  7.25188688651e-8|tf/in\u00b2\u2039us\u203a|tonf/in\u00b2\u2039us\u203a");
		Q("14|14|1|20|6|300|300|x|x|x|x|0|0|0|0|9.3238545683706e-6|tf/ft\u00b2\u2039uk\u203a|tonf/ft\u00b2\u2039uk\u203a");
		Q("15|15|1|20|6|320|320|x|x|x|x|0|0|0|0|6.4748990058129e-8|tf/in\u00b2\u2039uk\u203a|tonf/in\u00b2\u2039uk\u203a");
		Q("16|16|1|20|6|200|200|x|x|x|x|0|0|0|0|   1.4503773773e-7|kipf/in\u00b2  |kip-force/in\u00b2");
		Q("17|17|1|20|6|210|210|x|x|x|x|0|0|0|0|   1.4503773773e-7|               |ksi");
		Q("18|18|1|20|6|220|220|x|x|x|x|0|0|0|0| 2.088543423312e-2|lbf/ft\u00b2   |lbf/ft\u00b2");
		Q("19|19|1|20|6|230|230|x|x|x|x|0|0|0|0|   1.4503773773e-4|lbf/in\u00b2   |lbf/in\u00b2");
		Q("20|20|1|20|6|290|290|x|x|x|x|0|0|0|0|   1.4503773773e-4|               |psi");
		Q("21|21|1|20|6|280|280|x|x|x|x|0|0|0|0|  0.67196897513951|pdl/ft\u00b2   |poundal/ft\u00b2");
		Q("22|22|1|20|6|340|340|x|x|x|x|0|0|0|0|  7.50061682704e-3|Torr           |torr");
		Q("23|23|1|20|6| 70| 70|x|x|x|x|0|0|0|0|7.5006375541921e-4|cmHg 0\u00b0C  |cm Hg 0\u00b0C");
		Q("24|24|1|20|6|260|260|x|x|x|x|0|0|0|0|7.5006375541921e-3|mmHg 0\u00b0C  |mm Hg 0\u00b0C");
		Q("25|25|1|20|6|140|140|x|x|x|x|0|0|0|0|2.9530058646697e-4|inHg 32\u00b0F |in Hg 32\u00b0F");
		Q("26|26|1|20|6|150|150|x|x|x|x|0|0|0|0|2.9613397100848e-4|inHg 60\u00b0F |in Hg 60\u00b0F");
		Q("27|27|1|20|6| 60| 60|x|x|x|x|0|0|0|0|1.0197442889221e-2|cmAq 4\u00b0C  |cm Aqua 4\u00b0C");
		Q("28|28|1|20|6|250|250|x|x|x|x|0|0|0|0|1.0197442889221e-1|mmAq 4\u00b0C  |mm Aqua 4\u00b0C");
		Q("29|29|1|20|6|120|120|x|x|x|x|0|0|0|0|4.0147421331128e-3|inAq 4\u00b0C  |in Aqua 4\u00b0C");
		Q("30|30|1|20|6| 90| 90|x|x|x|x|0|0|0|0|3.3456229215318e-4|ftAq 4\u00b0C  |ft Aqua 4\u00b0C");
		Q("31|31|1|20|6|130|130|x|x|x|x|0|0|0|0|4.0185980718767e-3|inAq 60\u00b0F |in Aqua 60\u00b0F");
		Q("32|32|1|20|6|100|100|x|x|x|x|0|0|0|0|3.3488317265639e-4|ftAq 60\u00b0F |ft Aqua 60\u00b0F");
		Q("33|33|1|20|6| 40| 40|x|x|x|x|0|0|0|0|1.0197162129779e-5|at             |atmosphere tech.");
		Q("34|34|1|20|6| 30| 30|x|x|x|x|0|0|0|0|9.8692326671601e-6|atm            |Std. atmosphere");
		Q("</x208>");

		// $$$ Category 209 -- MY Power
		Q("<x209>");
		// Reference unit is the watt. For example, 1 hp‹uk› ÷ 1.341022089595e-3 = 745.70 W, and
		// 745.70 × 3.4121416331279 = 2544.4 Btu/h‹IT›.
		Q(" 1| 1|1|20|6|310|310|x|x|x|x|0|0|0|0|                 1|W      |watt");
		Q(" 2| 2|1|20|6|240|240|x|x|x|x|0|0|0|0|              1e-3|kW     |kilowatt");
		Q(" 3| 3|1|20|6|280|280|x|x|x|x|0|0|0|0|              1e-6|MW     |megawatt");
		Q(" 4| 4|1|20|6|140|140|x|x|x|x|0|0|0|0| 1.341022089595e-3|hp\u2039uk\u203a |horsepower\u2039uk\u203a");
		Q(" 5| 5|1|20|6|150|150|x|x|x|x|0|0|0|0|1.3596216173039e-3|       |hp\u2039metric\u203a");
		Q(" 6| 6|1|20|6| 10| 10|x|x|x|x|0|0|0|0|   3.4121416331279|       |Btu/h\u2039IT\u203a");
		Q(" 7| 7|1|20|6| 30| 30|x|x|x|x|0|0|0|0| 0.056869027218799|       |Btu/min\u2039IT\u203a");
		Q(" 8| 8|1|20|6| 50| 50|x|x|x|x|0|0|0|0|9.4781712031332e-4|       |Btu/s\u2039IT\u203a");
		Q(" 9| 9|1|20|6| 20| 20|x|x|x|x|0|0|0|0|     3.41442594972|       |Btu/h\u2039th\u203a");
		Q("10|10|1|20|6| 40| 40|x|x|x|x|0|0|0|0|    0.056907099162|       |Btu/min\u2039th\u203a");
		Q("11|11|1|20|6| 60| 60|x|x|x|x|0|0|0|0|    9.484516527e-4|       |Btu/s\u2039th\u203a");
		Q("12|12|1|20|6|300|300|x|x|x|x|0|0|0|0|  2.84345136094e-4|       |ton refrigeration");
		Q("13|13|1|20|6|180|180|x|x|x|x|0|0|0|0|  0.85984522785899|       |kcal/h\u2039IT\u203a");
		Q("14|14|1|20|6|200|200|x|x|x|x|0|0|0|0|  0.01433075379765|       |kcal/min\u2039IT\u203a");
		Q("15|15|1|20|6|220|220|x|x|x|x|0|0|0|0| 2.388458966275e-4|       |kcal/s\u2039IT\u203a");
		Q("16|16|1|20|6|190|190|x|x|x|x|0|0|0|0|   0.8604206500956|       |kcal/h\u2039th\u203a");
		Q("17|17|1|20|6|210|210|x|x|x|x|0|0|0|0|  0.01434034416826|       |kcal/min\u2039th\u203a");
		Q("18|18|1|20|6|230|230|x|x|x|x|0|0|0|0|2.3900573613767e-4|       |kcal/s\u2039th\u203a");
		Q("19|19|1|20|6|250|250|x|x|x|x|0|0|0|0|    2655.223737402|       |lbf ft/h");
		Q("20|20|1|20|6|260|260|x|x|x|x|0|0|0|0|     44.2537289567|       |lbf ft/min");
		Q("21|21|1|20|6|270|270|x|x|x|x|0|0|0|0|  0.73756214927833|       |lbf ft/s");
		Q("22|22|1|20|6|130|130|x|x|x|x|0|0|0|0|               1e7|       |erg/s");
		Q("23|23|1|20|6|170|170|x|x|x|x|0|0|0|0|              1e-3|       |kV A");
		Q("24|24|1|20|6|120|120|x|x|x|x|0|0|0|0|                 1|       |V A");
		Q("25|25|1|20|6|110|110|x|x|x|x|0|0|0|0|                 1|       |N m/s");
		Q("26|26|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                 1|       |J/s");
		Q("27|27|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                60|       |J/min");
		Q("28|28|1|20|6| 70| 70|x|x|x|x|0|0|0|0|              3600|       |J/h");
		Q("29|29|1|20|6|160|160|x|x|x|x|0|0|0|0|               3.6|       |kJ/h");
		Q("30|30|1|20|6|290|290|x|x|x|x|0|0|0|0|1.3596216173039e-3|ps     |pferdestarke");
		Q("31|31|1|20|6|100|100|x|x|x|x|0|0|0|0|3.4121416331279e-6|MBH    |MBtu/h\u2039IT\u203a");
		Q("</x209>");

		// $$$ Category 210 -- MY Energy
		Q("<x210>");
		// Reference unit is the joule. For example, 1 W h ÷ 0.000277777777777778 = 3600 J, and
		// 3600 × 2.388458966275e-4 = 0.8598 kcal‹IT›.
		Q(" 1| 1|1|20|6|180|180|x|x|x|x|0|0|0|0|                   1|J        |joule");
		Q(" 2| 2|1|20|6|120|120|x|x|x|x|0|0|0|0|                1e-9|GJ       |gigajoule");
		Q(" 3| 3|1|20|6|270|270|x|x|x|x|0|0|0|0|                1e-6|MJ       |megajoule");
		Q(" 4| 4|1|20|6|240|240|x|x|x|x|0|0|0|0|                1e-3|kJ       |kilojoule");
		// Exponents are written with an explicit plus sign (e+12), unlike most factors elsewhere,
		// which use a bare exponent such as e12 or e-3.
		Q(" 5| 5|1|20|6|260|260|x|x|x|x|0|0|0|0|     6.241506363e+12|MeV      |megaelectron-volt");
		Q(" 6| 6|1|20|6|230|230|x|x|x|x|0|0|0|0|     6.241506363e+15|keV      |kiloelectron-volt");
		Q(" 7| 7|1|20|6| 80| 80|x|x|x|x|0|0|0|0|     6.241506363e+18|eV       |electron-volt");
		Q(" 8| 8|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                 1e7|         |erg");
		Q(" 9| 9|1|20|6|380|380|x|x|x|x|0|0|0|0|0.000277777777777778|W h      |watt-hour");
		Q("10|10|1|20|6|390|390|x|x|x|x|0|0|0|0|                   1|W s      |watt-second");
		Q("11|11|1|20|6|280|280|x|x|x|x|0|0|0|0|                   1|N m      |newton meter");
		Q("12|12|1|20|6|140|140|x|x|x|x|0|0|0|0|   3.725061361111e-7|hp h     |horsepower hour");
		Q("13|13|1|20|6|150|150|x|x|x|x|0|0|0|0|  3.7767267147331e-7|         |hp\u2039metric\u203a h");
		Q("14|14|1|20|6|220|220|x|x|x|x|0|0|0|0|   2.388458966275e-4|kcal\u2039IT\u203a|kilocalorie");
		Q("15|15|1|20|6|190|190|x|x|x|x|0|0|0|0|  2.3900573613767e-4|         |kcal\u2039th\u203a");
		Q("16|16|1|20|6| 60| 60|x|x|x|x|0|0|0|0|     0.2388458966275|cal\u2039IT\u203a |calorie");
		Q("17|17|1|20|6| 50| 50|x|x|x|x|0|0|0|0|    0.23900573613767|         |cal\u2039th\u203a");
		Q("18|18|1|20|6|290|290|x|x|x|x|0|0|0|0|   2.388458966275e-4|cal      |nutritional");
		Q("19|19|1|20|6| 10| 10|x|x|x|x|0|0|0|0|  9.4781712031332e-4|         |Btu\u2039IT\u203a");
		Q("20|20|1|20|6| 20| 20|x|x|x|x|0|0|0|0|      9.484516527e-4|         |Btu\u2039th\u203a");
		Q("21|21|1|20|6|340|340|x|x|x|x|0|0|0|0|   7.898476002611e-8|ton h    |refrigeration");
		Q("22|22|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                 1e7|         |dyn cm");
		Q("23|23|1|20|6|130|130|x|x|x|x|0|0|0|0|     101.97162130094|gf m     |gram-force meter");
		Q("24|24|1|20|6|110|110|x|x|x|x|0|0|0|0|     10197.162130094|         |gf cm");
		Q("25|25|1|20|6|200|200|x|x|x|x|0|0|0|0|     10.197162130094|         |kgf cm");
		Q("26|26|1|20|6|210|210|x|x|x|x|0|0|0|0|    0.10197162130094|         |kgf m");
		Q("27|27|1|20|6|250|250|x|x|x|x|0|0|0|0|    0.10197162130094|kp m     |kilopond meter");
		Q("28|28|1|20|6|310|310|x|x|x|x|0|0|0|0|        0.7375621493|lbf ft   |pound-force foot");
		Q("29|29|1|20|6|320|320|x|x|x|x|0|0|0|0|        8.8507457916|lbf in   |pound-force inch");
		Q("30|30|1|20|6|300|300|x|x|x|x|0|0|0|0|      141.6119326656|ozf in   |ounce-force inch");
		Q("31|31|1|20|6|100|100|x|x|x|x|0|0|0|0|         0.737562149|ft lbf   |foot pound-force");
		Q("32|32|1|20|6|170|170|x|x|x|x|0|0|0|0|         8.850745792|in lbf   |inch pound-force");
		Q("33|33|1|20|6|160|160|x|x|x|x|0|0|0|0|      141.6119326656|in ozf   |inch ounce-force");
		Q("34|34|1|20|6|330|330|x|x|x|x|0|0|0|0|       23.7303604571|pdl ft   |poundal foot");
		Q("35|35|1|20|6|350|350|x|x|x|x|0|0|0|0|  9.4781698791344e-9|         |therm");
		Q("36|36|1|20|6|360|360|x|x|x|x|0|0|0|0|  9.4781698791344e-9|         |therm\u2039EC\u203a");
		Q("37|37|1|20|6|370|370|x|x|x|x|0|0|0|0|  9.4804342797336e-9|         |therm\u2039us\u203a");
		Q("38|38|1|20|6| 30| 30|x|x|x|x|0|0|0|0|  2.2937104486906e17|         |Hartree energy");
		Q("39|39|1|20|6| 40| 40|x|x|x|x|0|0|0|0|  4.5874208973812e17|         |Rydberg constant");
		Q("</x210>");
		// $$$ Category 211 - Torque
		Q("<x211>");
		// Reference unit is the newton meter. For example, 10 N m × 0.73756212117 = 7.3756 lbf ft,
		// and 10 × 100 = 1000 N cm.
		Q(" 1| 1|1|20|6| 80| 80|x|x|x|x|0|0|0|0|             1|N m    |newton meter");
		Q(" 2| 2|1|20|6| 70| 70|x|x|x|x|0|0|0|0|           100|N cm   |newton centimeter");
		Q(" 3| 3|1|20|6| 90| 90|x|x|x|x|0|0|0|0|          1000|N mm   |newton millimeter");
		Q(" 4| 4|1|20|6| 60| 60|x|x|x|x|0|0|0|0|         0.001|kN m   |kilonewton meter");
		Q(" 5| 5|1|20|6| 20| 20|x|x|x|x|0|0|0|0|          1.e5|dyn m  |dyne meter");
		Q(" 6| 6|1|20|6| 10| 10|x|x|x|x|0|0|0|0|          1.e7|       |dyn cm");

		Q(" 7| 7|1|20|6| 50| 50|x|x|x|x|0|0|0|0|0.101971621298|kgf m  |kg-force meter");
		Q(" 8| 8|1|20|6| 30| 30|x|x|x|x|0|0|0|0| 10.1971621298|       |kgf cm");
		Q(" 9| 9|1|20|6| 40| 40|x|x|x|x|0|0|0|0| 101.971621298|       |kgf mm");

		Q("10|10|1|20|6|100|100|x|x|x|x|0|0|0|0|  11.800994078|ozf ft |ounce-force foot");
		Q("11|11|1|20|6|110|110|x|x|x|x|0|0|0|0| 141.611928936|ozf in |ounce-force inch");
		Q("12|12|1|20|6|120|120|x|x|x|x|0|0|0|0| 0.73756212117|lbf ft |pound-force foot");
		Q("13|13|1|20|6|130|130|x|x|x|x|0|0|0|0|   8.850745454|lbf in |pound-force inch");

		Q("</x211>");
		// $$$ Category 212 - Torque
		Q("<x212>");
		// Also uses newton meter as reference, with slightly different digits for shared units.
		// Here lbf ft is 0.7375610331755 against 0.73756212117 in the block above, so 1 lbf ft ÷
		// 0.7375610331755 = 1.35583 N m.
		Q(" 1| 1|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                1|N m      |newton meter");
		Q(" 2| 2|1|20|6| 30| 30|x|x|x|x|0|0|0|0|            0.001|kN m     |kilonewton meter");
		Q(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|  0.1019716212978|kgf m    |kg-force meter");
		Q(" 4| 4|1|20|6| 10| 10|x|x|x|x|0|0|0|0|   10197.16212978|gf cm    |gram-force cm");

		Q(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|  0.7375610331755|lbf ft   |pound-force foot");
		Q(" 6| 6|1|20|6| 60| 60|x|x|x|x|0|0|0|0|   23.73036608836|pdl ft   |poundal foot");
		Q(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|   284.7643930603|pdl in   |poundal inch");

		Q(" 8| 8|1|20|6|100|100|x|x|x|x|0|0|0|0|1.124045123667e-4|tf m\u2039us\u203a|ton-force m\u2039us\u203a");
		Q(" 9| 9|1|20|6| 90| 90|x|x|x|x|0|0|0|0| 1.00361099235e-4|tf m\u2039uk\u203a|ton-force m\u2039uk\u203a");
		Q("10|10|1|20|6| 80| 80|x|x|x|x|0|0|0|0|1.019716212978e-4|         |tf m\u2039metric\u203a");
		Q("</x212>");

		// $$$ Category 213 - Moment of inertia
		Q("<x213>");
		// Symbols are a single space throughout. Reference is kg m², so 1 kg m² × 1.e4 = 10000 kg
		// cm², and 1 × 23.730360404232 = 23.73 lb ft².
		Q(" 1| 1|1|20|6| 40| 40|x|x|x|x|0|0|0|0|              1| |kg m\u00b2");
		Q(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|           1.e4| |kg cm\u00b2");
		Q(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|           1.e6| |kg mm\u00b2");
		Q(" 4| 4|1|20|6| 10| 10|x|x|x|x|0|0|0|0|           1.e7| |g cm\u00b2");

		Q(" 5| 5|1|20|6| 60| 60|x|x|x|x|0|0|0|0|   0.1019716213| |kgf m s\u00b2");
		Q(" 6| 6|1|20|6| 50| 50|x|x|x|x|0|0|0|0|    10.19716213| |kgf cm s\u00b2");
		Q(" 7| 7|1|20|6|110|110|x|x|x|x|0|0|0|0|    54674.74983| |oz in\u00b2");
		Q(" 8| 8|1|20|6|120|120|x|x|x|x|0|0|0|0|    141.6119312| |ozf in s\u00b2");
		Q(" 9| 9|1|20|6| 70| 70|x|x|x|x|0|0|0|0|23.730360404232| |lb ft\u00b2");
		Q("10|10|1|20|6| 90| 90|x|x|x|x|0|0|0|0|   0.7375621419| |lbf ft s\u00b2");
		Q("11|11|1|20|6| 80| 80|x|x|x|x|0|0|0|0|3417.1718982094| |lb in\u00b2");
		Q("12|12|1|20|6|100|100|x|x|x|x|0|0|0|0|    8.850745703| |lbf in s\u00b2");
		Q("13|13|1|20|6|130|130|x|x|x|x|0|0|0|0|   0.7375621419| |slug ft\u00b2");
		Q("</x213>");

		// $$$ Category 214 - Specific Energy
		Q("<x214>");
		// Reference unit is N m/kg. For example, 101325 N m/kg × 9.8692326672e-6 = 1.000 atm per
		// kg/m³.
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|               1| |N m/kg");
		Q(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0| 0.0098692326672| |atm/\u2039g/cm\u00b3\u203a");
		Q(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0| 9.8692326672e-6| |atm/\u2039kg/m\u00b3\u203a");
		Q(" 4| 4|1|20|6| 60| 60|x|x|x|x|0|0|0|0|            1e-5| |bar/\u2039kg/m\u00b3\u203a");
		Q(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|0.00015808994357| |atm/\u2039lb/ft\u00b3\u203a");
		Q(" 6| 6|1|20|6| 30| 30|x|x|x|x|0|0|0|0|0.00034852866243| |atm/\u2039kg/ft\u00b3\u203a");
		Q("</x214>");

		// $$$ Category 215 - Orbital Distance
		Q("<x215>");
		// Reference is the astronomical unit. For example, 1 AU × 499.0047838 = 499 light seconds,
		// and 1 parsec is 1 ÷ 0.0000048481369578 = 206265 AU.
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                 1| |astronomical unit 1996");
		Q(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|      149597870.69| |kilometer");
		Q(" 3| 3|1|20|6| 60| 60|x|x|x|x|0|0|0|0|       499.0047838| |light second");
		Q(" 4| 4|1|20|6| 50| 50|x|x|x|x|0|0|0|0|      8.3167463967| |light minute");
		Q(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|     0.13861243995| |light hour");
		Q(" 6| 6|1|20|6| 30| 30|x|x|x|x|0|0|0|0|   0.0057755183311| |light day");
		Q(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0| 0.000015812507409| |light yr Julian");
		Q(" 8| 8|1|20|6| 90| 90|x|x|x|x|0|0|0|0| 0.000015812845149| |light yr tropical");
		Q(" 9| 9|1|20|6| 80| 80|x|x|x|x|0|0|0|0| 0.000015823337893| |light yr traditional");
		Q("10|10|1|20|6|120|120|x|x|x|x|0|0|0|0|0.0000048481369578| |parsec");
		Q("11|11|1|20|6|100|100|x|x|x|x|0|0|0|0|      149597870690| |meter");
		Q("12|12|1|20|6|110|110|x|x|x|x|0|0|0|0|      92955807.267| |mile");
		Q("13|12|1|20|6| 15| 15|x|x|x|x|0|0|0|0|  1.5812892626e-14| |hubble");
		Q("</x215>");

		///// Third Column Set
		// $$$ Category 301 -- MY Mass Flow
		Q("<x301>");
		// Reference unit is kg/sec. For example, 1 kg/s × 3.6 = 3.6 metric tons per hour, and 1 ×
		// 2.2046226218488 = 2.2046 lb/s.
		Q(" 1| 1|1|20|6| 30| 30|x|x|x|x|0|0|0|0|              1|      |kg/sec");
		Q(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|             60|      |kg/min");
		Q(" 3| 3|1|20|6| 10| 10|x|x|x|x|0|0|0|0|           3600|      |kg/hour");
		Q(" 4| 4|1|20|6|130|130|x|x|x|x|0|0|0|0|          0.001|      |ton/s\u2039metric\u203a");
		Q(" 5| 5|1|20|6|120|120|x|x|x|x|0|0|0|0|           0.06|      |ton/min\u2039metric\u203a");
		Q(" 6| 6|1|20|6|110|110|x|x|x|x|0|0|0|0|            3.6|      |ton/hour\u2039metric\u203a");
		Q(" 7| 7|1|20|6| 80| 80|x|x|x|x|0|0|0|0|           86.4|      |ton/day\u2039metric\u203a");
		Q(" 8| 8|1|20|6|100|100|x|x|x|x|0|0|0|0|3.9683207193278|      |ton/hour\u2039us\u203a");
		Q(" 9| 9|1|20|6| 90| 90|x|x|x|x|0|0|0|0|3.5431434993998|      |ton/hour\u2039uk\u203a");
		Q("10|10|1|20|6| 70| 70|x|x|x|x|0|0|0|0|2.2046226218488|lb/s  |pound/sec");
		Q("11|11|1|20|6| 60| 60|x|x|x|x|0|0|0|0|132.27735731093|lb/min|pound/min");
		Q("12|12|1|20|6| 50| 50|x|x|x|x|0|0|0|0|7936.6414386556|lb/h  |pound/hour");
		Q("13|13|1|20|6| 40| 40|x|x|x|x|0|0|0|0|190479.39452773|lb/d  |pound/day");
		Q("</x301>");

		// $$$ Category 302 -- MY Volume Flow
		Q("<x302>");
		// Reference unit is m³/s. For example, 1 L/s ÷ 1000 = 0.001 m³/s, and 0.001 ×
		// 15850.323141489 = 15.85 gal/min‹us›.
		Q(" 1| 1|1|20|6|330|330|x|x|x|x|0|0|0|0|              1|m\u00b3/s   |meter\u00b3/sec");
		Q(" 2| 2|1|20|6|300|300|x|x|x|x|0|0|0|0|          86400|m\u00b3/d   |meter\u00b3/day");
		Q(" 3| 3|1|20|6|310|310|x|x|x|x|0|0|0|0|           3600|m\u00b3/h   |meter\u00b3/hour");
		Q(" 4| 4|1|20|6|320|320|x|x|x|x|0|0|0|0|             60|m\u00b3/min |meter\u00b3/min");
		// The symbol field is blank for the cm³ rows, so the unit appears only in the name.
		Q(" 5| 5|1|20|6| 80| 80|x|x|x|x|0|0|0|0|       8.64e+10|            |cm\u00b3/d");
		Q(" 6| 6|1|20|6| 90| 90|x|x|x|x|0|0|0|0|     3600000000|            |cm\u00b3/h");
		Q(" 7| 7|1|20|6|100|100|x|x|x|x|0|0|0|0|       60000000|            |cm\u00b3/min");
		Q(" 8| 8|1|20|6|110|110|x|x|x|x|0|0|0|0|        1000000|            |cm\u00b3/s");

		Q(" 9| 9|1|20|6|260|260|x|x|x|x|0|0|0|0|       86400000|L/d         |liter/day");
		Q("10|10|1|20|6|270|270|x|x|x|x|0|0|0|0|        3600000|L/h         |liter/h");
		Q("11|11|1|20|6|280|280|x|x|x|x|0|0|0|0|          60000|L/min       |liter/min");
		Q("12|12|1|20|6|290|290|x|x|x|x|0|0|0|0|           1000|L/s         |liter/sec");

		Q("13|13|1|20|6|190|190|x|x|x|x|0|0|0|0|22824465.323744|gal/d\u2039us\u203a   |gal/day\u2039us\u203a");
		Q("14|14|1|20|6|200|200|x|x|x|x|0|0|0|0|951019.38848933|gal/h\u2039us\u203a   |gal/hour\u2039us\u203a");
		Q("15|15|1|20|6|210|210|x|x|x|x|0|0|0|0|15850.323141489|gal/min\u2039us\u203a |gal/min\u2039us\u203a");
		Q("16|16|1|20|6|220|220|x|x|x|x|0|0|0|0|  264.172052358|gal/s\u2039us\u203a   |gal/sec\u2039us\u203a");

		Q("17|17|1|20|6|150|150|x|x|x|x|0|0|0|0|19005343.053041|gal/d\u2039uk\u203a   |gal/day\u2039uk\u203a");
		Q("18|18|1|20|6|160|160|x|x|x|x|0|0|0|0|791889.29387672|gal/h\u2039uk\u203a   |gal/hour\u2039uk\u203a");
		Q("19|19|1|20|6|170|170|x|x|x|x|0|0|0|0|13198.154897945|gal/min\u2039uk\u203a |gal/min\u2039uk\u203a");
		Q("20|20|1|20|6|180|180|x|x|x|x|0|0|0|0|  219.969248299|gal/s\u2039uk\u203a   |gal/sec\u2039uk\u203a");

		Q("21|21|1|20|6| 70| 70|x|x|x|x|0|0|0|0|6.2898107704321|bbl/s\u2039us\u203a   |barrel/sec");
		Q("22|22|1|20|6| 60| 60|x|x|x|x|0|0|0|0|377.38864622593|bbl/min\u2039us\u203a |barrel/min");
		Q("23|23|1|20|6| 50| 50|x|x|x|x|0|0|0|0|22643.318773556|bbl/h\u2039us\u203a   |barrel/hour");
		Q("24|24|1|20|6| 40| 40|x|x|x|x|0|0|0|0|543439.65056533|bbl/d\u2039us\u203a   |barrel/day");

		Q("25|25|1|20|6| 30| 30|x|x|x|x|0|0|0|0|25566.549012752|ac ft/y     |acre-foot/year");
		Q("26|26|1|20|6| 10| 10|x|x|x|x|0|0|0|0|70.045339760965|ac ft/d     |acre-foot/day");
		Q("27|27|1|20|6| 20| 20|x|x|x|x|0|0|0|0|2.9185558233735|ac ft/h     |acre-foot/hour");

		Q("28|28|1|20|6|340|340|x|x|x|x|0|0|0|0|121730481.72663|oz/h\u2039us\u203a    |ounce/hour\u2039us\u203a");
		Q("29|29|1|20|6|350|350|x|x|x|x|0|0|0|0|2028841.3621106|oz/min\u2039us\u203a  |ounce/min\u2039us\u203a");
		Q("30|30|1|20|6|360|360|x|x|x|x|0|0|0|0|33814.022701843|oz/s\u2039us\u203a    |ounce/sec\u2039us\u203a");

		Q("31|31|1|20|6|370|370|x|x|x|x|0|0|0|0|126702279.16425|            |oz/h\u2039uk\u203a");
		Q("32|32|1|20|6|380|380|x|x|x|x|0|0|0|0|2111704.6527375|            |oz/min\u2039uk\u203a");
		Q("33|33|1|20|6|390|390|x|x|x|x|0|0|0|0|35195.077545624|            |oz/s\u2039uk\u203a");

		Q("34|34|1|20|6|400|400|x|x|x|x|0|0|0|0| 4708.622229301|yd\u00b3/h  |yard\u00b3/hour");
		Q("35|35|1|20|6|410|410|x|x|x|x|0|0|0|0|78.477037155015|yd\u00b3/min|yard\u00b3/min");
		Q("36|36|1|20|6|420|420|x|x|x|x|0|0|0|0|1.3079506192503|yd\u00b3/s  |yard\u00b3/sec");

		Q("37|37|1|20|6|120|120|x|x|x|x|0|0|0|0|127132.80019736|ft\u00b3/h  |foot\u00b3/hour");
		Q("38|38|1|20|6|130|130|x|x|x|x|0|0|0|0|2118.8800031854|ft\u00b3/min|foot\u00b3/min");
		Q("39|39|1|20|6|140|140|x|x|x|x|0|0|0|0|35.314666719757|ft\u00b3/s  |foot\u00b3/sec");

		Q("40|40|1|20|6|230|230|x|x|x|x|0|0|0|0|219685478.73026|in\u00b3/h  |inch\u00b3/hour");
		Q("41|41|1|20|6|240|240|x|x|x|x|0|0|0|0|3661424.6456839|in\u00b3/min|inch\u00b3/min");
		Q("42|42|1|20|6|250|250|x|x|x|x|0|0|0|0|61023.744094732|in\u00b3/s  |inch\u00b3/sec");
		Q("</x302>");

		// $$$ Category 303 -- MY Molar Flow
		Q("<x303>");
		// Reference unit is mol/sec. For example, 1 kmol/h ÷ 3.6 = 0.2778 mol/s, and 0.2778 × 1000
		// = 277.8 mmol/s.
		Q(" 1| 1|1|20|6|120|120|x|x|x|x|0|0|0|0|      1|mol/s   |mole/sec");
		Q(" 2| 2|1|20|6| 50| 50|x|x|x|x|0|0|0|0|     60|mol/min |mole/min");
		Q(" 3| 3|1|20|6|110|110|x|x|x|x|0|0|0|0|   3600|mol/h   |mole/hour");
		Q(" 4| 4|1|20|6|100|100|x|x|x|x|0|0|0|0|  86400|mol/d   |mole/day");
		Q(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|  1.e-3|        |kmol/s");
		Q(" 6| 6|1|20|6| 30| 30|x|x|x|x|0|0|0|0|   0.06|        |kmol/min");
		Q(" 7| 7|1|20|6| 20| 20|x|x|x|x|0|0|0|0|    3.6|        |kmol/h");
		Q(" 8| 8|1|20|6| 10| 10|x|x|x|x|0|0|0|0|   86.4|        |kmol/d");
		Q(" 9| 9|1|20|6| 90| 90|x|x|x|x|0|0|0|0|   1000|mmol/s  |mmol/sec");
		Q("10|10|1|20|6| 80| 80|x|x|x|x|0|0|0|0|  60000|mmol/min|mmol/min");
		Q("11|11|1|20|6| 70| 70|x|x|x|x|0|0|0|0|  3.6e6|mmol/h  |mmol/hour");
		Q("12|12|1|20|6| 60| 60|x|x|x|x|0|0|0|0| 8.64e7|mmol/d  |mmol/day");
		Q("</x303>");

		// $$$ Category 304 -- MY Mass Flux
		Q("<x304>");
		// The first row is not the reference: g/s m² in row 4 carries 1. For example, 1 kg/h m² ÷
		// 3.6 = 0.2778 g/s m², since 1000 g over 3600 s is 0.2778 g/s.
		Q(" 1| 1|1|20|6| 40| 40|x|x|x|x|0|0|0|0|               3.6| |kg/h m\u00b2");
		Q(" 2| 2|1|20|6| 30| 30|x|x|x|x|0|0|0|0|  0.33445094382924| |kg/h ft\u00b2");
		Q(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|              1e-3| |kg/s m\u00b2");
		Q(" 4| 4|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                 1| |g/s m\u00b2");
		Q(" 5| 5|1|20|6| 10| 10|x|x|x|x|0|0|0|0|              1e-4| |g/s cm\u00b2");
		Q(" 6| 6|1|20|6| 60| 60|x|x|x|x|0|0|0|0|  0.73733810934101| |lb/h ft\u00b2");
		Q(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|2.0481614148761e-4| |lb/s ft\u00b2");
		Q("</x304>");

		// $$$ Category 305 -- MY Molar Concentration
		Q("<x305>");
		// Reference unit is mol/m³. For example, 1 mol/L ÷ 0.001 = 1000 mol/m³, and 1000 ×
		// 0.028316846592392 = 28.32 mol/ft³.
		Q(" 1| 1|1|20|6|120|120|x|x|x|x|0|0|0|0|                1| |mol/m\u00b3");
		Q(" 2| 2|1|20|6| 70| 70|x|x|x|x|0|0|0|0|            0.001| |mol/L");
		Q(" 3| 3|1|20|6| 80| 80|x|x|x|x|0|0|0|0|         0.000001| |mol/cm\u00b3");
		Q(" 4| 4|1|20|6|110|110|x|x|x|x|0|0|0|0|      0.000000001| |mol/mm\u00b3");

		Q(" 5| 5|1|20|6| 30| 30|x|x|x|x|0|0|0|0|            0.001| |kmol/m\u00b3");
		Q(" 6| 6|1|20|6| 10| 10|x|x|x|x|0|0|0|0|         0.000001| |kmol/L");
		Q(" 7| 7|1|20|6| 20| 20|x|x|x|x|0|0|0|0|      0.000000001| |kmol/cm\u00b3");

		Q(" 8| 8|1|20|6| 60| 60|x|x|x|x|0|0|0|0|             1000| |mmol/m\u00b3");
		Q(" 9| 9|1|20|6| 40| 40|x|x|x|x|0|0|0|0|            0.001| |mmol/cm\u00b3");
		Q("10|10|1|20|6| 50| 50|x|x|x|x|0|0|0|0|         0.000001| |mmol/mm\u00b3");

		Q("11|11|1|20|6| 90| 90|x|x|x|x|0|0|0|0|0.028316846592392| |mol/ft\u00b3");
		Q("12|12|1|20|6|100|100|x|x|x|x|0|0|0|0|     1.6387064E-5| |mol/in\u00b3");

		Q("</x305>");

		// $$$ Category 306 -- MY Mass Concentration
		Q("<x306>");
		// Reference is lb/ft³ in row 2, which carries 1., not row 1. For example, 1 g/L ÷
		// 16.018463522 = 0.062428 lb/ft³, and 0.062428 × 0.016018464 = 0.001 kg/L.
		Q(" 1| 1|1|20|6| 30| 30|x|x|x|x|0|0|0|0|    0.016018464|kg/L      |kilogram/liter");
		Q(" 2| 2|1|20|6| 40| 40|x|x|x|x|0|0|0|0|             1.|          |lb/ft\u00b3");

		Q(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|   16.018463522|g/L       |gram/liter");
		Q(" 4| 4|1|20|6| 60| 60|x|x|x|x|0|0|0|0|16018.463521794|ppm       |milligram/liter");
		Q(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|16018463.521794|ppb       |microgram/liter");
		Q(" 6| 6|1|20|6| 70| 70|x|x|x|x|0|0|0|0|16018463521.794|ppt       |nanogram/liter");

		Q(" 7| 7|1|20|6| 80| 80|x|x|x|x|0|0|0|0|    0.133680556|lb/gal\u2039us\u203a|pound/gallon");
		Q(" 8| 8|1|20|6| 10| 10|x|x|x|x|0|0|0|0|  935.763888488|gr/gal\u2039us\u203a|grain/gallon");
		Q("</x306>");

		// $$$ Category 307 -- MY Viscosity Dynamic
		Q("<x307>");
		// Reference unit is Pa s, written 1. with a trailing point. For example, 1 centipoise ÷
		// 1000 = 0.001 Pa s, and 0.001 × 10 = 0.01 poise.
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|            1.|Pa s|N s/m\u00b2");
		Q(" 2| 2|1|20|6| 50| 50|x|x|x|x|0|0|0|0|   0.101971621|    |kgf/s m\u00b2");
		Q(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|            10|    |dyne s/cm\u00b2");
		Q(" 4| 4|1|20|6|110|110|x|x|x|x|0|0|0|0|            10|    |poise");
		Q(" 5| 5|1|20|6| 20| 20|x|x|x|x|0|0|0|0|          1000|    |centipoise");
		Q(" 6| 6|1|20|6| 90| 90|x|x|x|x|0|0|0|0|   0.000145038|    |lbf s/in\u00b2");
		Q(" 7| 7|1|20|6| 80| 80|x|x|x|x|0|0|0|0|   0.020885434|    |lbf s/ft\u00b2");
		Q(" 8| 8|1|20|6|100|100|x|x|x|x|0|0|0|0|   0.671968975|    |pdl s/ft\u00b2");
		Q(" 9| 9|1|20|6| 40| 40|x|x|x|x|0|0|0|0|            10|    |g/cm s");
		Q("10|10|1|20|6|120|120|x|x|x|x|0|0|0|0|   0.020885434|    |slug/ft s");
		Q("11|11|1|20|6| 70| 70|x|x|x|x|0|0|0|0|   0.671968975|    |lb/ft s");
		Q("12|12|1|20|6| 60| 60|x|x|x|x|0|0|0|0|2419.088310502|    |lb/ft h");
		Q("</x307>");

		// $$$ Category 308 -- MY Viscosity Kinematic
		Q("<x308>");
		// Reference unit is m²/s. For example, 1 centistokes ÷ 1000000 = 1e-6 m²/s, and 1e-6 ×
		// 10000 = 0.01 stokes.
		Q(" 1| 1|1|20|6| 90| 90|x|x|x|x|0|0|0|0|             1.| |m\u00b2/s");
		Q(" 2| 2|1|20|6| 80| 80|x|x|x|x|0|0|0|0|          3600.| |m\u00b2/h");
		Q(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|         10000.| |cm\u00b2/s");
		Q(" 4| 4|1|20|6| 70| 70|x|x|x|x|0|0|0|0|       1000000.| |mm\u00b2/s");
		Q(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|   10.763910417| |ft\u00b2/s");
		Q(" 6| 6|1|20|6| 30| 30|x|x|x|x|0|0|0|0|38750.077500155| |ft\u00b2/h");
		Q(" 7| 7|1|20|6| 50| 50|x|x|x|x|0|0|0|0| 1550.003100006| |in\u00b2/s");
		Q(" 8| 8|1|20|6|100|100|x|x|x|x|0|0|0|0|         10000.| |stokes");
		Q(" 9| 9|1|20|6| 10| 10|x|x|x|x|0|0|0|0|       1000000.| |centistokes");
		Q("10|10|1|20|6| 60| 60|x|x|x|x|0|0|0|0|       10000000| |millistokes");
		Q("</x308>");

		// $$$ Category 309 -- MY Surface Tension
		Q("<x309>");
		// Reference is lbf/in in row 2. For example, 72 dyn/cm ÷ 175126.83698643 = 4.111e-4
		// lbf/in, and 4.111e-4 × 175.126836986 = 0.072 N/m.
		Q(" 1| 1|1|20|6| 60| 60|x|x|x|x|0|0|0|0|  175.126836986|N/m   |newton/meter");
		Q(" 2| 2|1|20|6| 70| 70|x|x|x|x|0|0|0|0|             1.|lbf/in|pound-force/inch");
		Q(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0| 0.178579675006|      |kgf/cm");
		Q(" 4| 4|1|20|6| 40| 40|x|x|x|x|0|0|0|0|  178.579675006|gf/cm |gram-force/cm");
		Q(" 5| 5|1|20|6| 10| 10|x|x|x|x|0|0|0|0|175126.83698643|dyn/cm|dyne/cm");
		Q(" 6| 6|1|20|6| 20| 20|x|x|x|x|0|0|0|0|175126.83698643|      |erg/cm\u00b2");
		Q(" 7| 7|1|20|6| 30| 30|x|x|x|x|0|0|0|0| 1751.268369864|      |erg/mm\u00b2");
		Q(" 8| 8|1|20|6| 80| 80|x|x|x|x|0|0|0|0|   32.174048575|pdl/in|poundal/inch");
		Q("</x309>");

		// $$$ Category 310 -- MY Visc. Permeability
		Q("<x310>");
		// Reference unit is kg/Pa s m². The permeability rows hold factors of order 1e10 to 1e11,
		// so 1 permeability 0 °C corresponds to 1 ÷ 1.7478392337473e10 = 5.72e-11 kg/Pa s m².
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                 1| |kg/Pa s m\u00b2");
		Q(" 2| 2|1|20|6| 40| 40|x|x|x|x|0|0|0|0|1.7478392337473e10| |permeability 0\u00b0C");
		Q(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|1.7405682955485e10| |permeability 23\u00b0C");
		Q(" 4| 4|1|20|6| 20| 20|x|x|x|x|0|0|0|0|6.8812705577958e11| |permeab. inches 0\u00b0C");
		Q(" 5| 5|1|20|6| 30| 30|x|x|x|x|0|0|0|0| 6.852647520369e11| |permeab. inches 23\u00b0C");
		Q("</x310>");

		///// Fourth Column Set
		// $$$ Category 401 -- MY Specific Enthalpy
		Q("<x401>");
		// Reference is btu/lb in row 2. For example, 100 kJ/kg ÷ 2.326 = 42.99 btu/lb, and 42.99 ×
		// 2326 = 100000 J/kg.
		Q(" 1| 1|1|20|6| 60| 60|x|x|x|x|0|0|0|0|          2.326| |kJ/kg");
		Q(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|              1| |btu/lb");
		Q(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|    0.555555556| |cal/g");
		Q(" 4| 4|1|20|6| 10| 10|x|x|x|x|0|0|0|0|          2326.| |J/kg");

		// From here the block switches to inverse units such as lb/btu and kg/J, still expressed
		// as plain multipliers of the btu/lb reference.
		Q(" 5| 5|1|20|6| 90| 90|x|x|x|x|0|0|0|0|             1.| |lb/btu");
		Q(" 6| 6|1|20|6| 40| 40|x|x|x|x|0|0|0|0|            1.8| |g/cal");
		Q(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|    0.000429923| |kg/J");
		Q(" 8| 8|1|20|6| 80| 80|x|x|x|x|0|0|0|0|    0.429922614| |kg/kJ");
		Q(" 9| 9|1|20|6| 50| 50|x|x|x|x|0|0|0|0|1547721.4101462| |g/kWh");
		Q("</x401>");

		// $$$ Category 402 -- MY Energy Density
		Q("<x402>");
		// Reference is btu/ft³ in row 2. For example, 1 btu/ft³ × 37.258945807808 = 37.26 kJ/m³,
		// and × 37258.945807808 = 37259 J/m³.
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|37258.945807808| |J/m\u00b3");
		Q(" 2| 2|1|20|6| 40| 40|x|x|x|x|0|0|0|0|              1| |btu/ft\u00b3");
		Q(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|    0.008899146| |cal/cm\u00b3");
		Q(" 4| 4|1|20|6| 20| 20|x|x|x|x|0|0|0|0|    8.899146318| |Kcal/m\u00b3");
		Q(" 5| 5|1|20|6| 70| 70|x|x|x|x|0|0|0|0|37.258945807808| |kJ/m\u00b3");
		Q(" 6| 6|1|20|6| 60| 60|x|x|x|x|0|0|0|0|             1.| |ft\u00b3/btu");
		Q(" 7| 7|1|20|6| 80| 80|x|x|x|x|0|0|0|0| 0.000026839192| |m\u00b3/J");
		Q(" 8| 8|1|20|6| 30| 30|x|x|x|x|0|0|0|0|    0.026839192| |L/J");
		Q("</x402>");

		// $$$ Category 403 -- MY Temperature difference
		Q("<x403>");
		// Reference is °F diff. The Celsius and Kelvin factors are 5/9 and the Reaumur factor is
		// 4/9. For example, 18 °F diff gives 10 °C diff, 10 K diff and 8 °Reaumur diff.
		Q(" 1| 1|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                1.| |\u00b0F diff.");
		Q(" 2| 2|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                1.| |\u00b0R diff.");

		Q(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|0.5555555555555556| |\u00b0C diff.");
		Q(" 4| 4|1|20|6| 10| 10|x|x|x|x|0|0|0|0|0.5555555555555556| |K diff.");

		Q(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|0.4444444444444444| |\u00b0Reaumur diff.");
		Q("</x403>");

		// $$$ Category 404 -- MY Enthalpy
		Q("<x404>");
		// Reference is btu/lbm in row 2. For example, 1 btu/lbm × 2326 = 2326 J/kg, and 1 ×
		// 778.1693 = 778.17 ft lbf/lbm.
		Q(" 1| 1|1|20|6| 40| 40|x|x|x|x|0|0|0|0|         2.326| |kJ/kg");
		Q(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|            1.| |btu/lbm");
		Q(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|   6.461111e-4| |kWh/kgm");
		Q(" 4| 4|1|20|6| 10| 10|x|x|x|x|0|0|0|0|         2326.| |J/kg");
		Q(" 5| 5|1|20|6| 60| 60|x|x|x|x|0|0|0|0|0.555555555556| |kcal/kgm");
		Q(" 6| 6|1|20|6| 30| 30|x|x|x|x|0|0|0|0|      778.1693| |ft lbf/lbm");
		Q(" 7| 7|1|20|6| 80| 80|x|x|x|x|0|0|0|0|       237.186| |m kgf/kgm");
		Q(" 8| 8|1|20|6| 70| 70|x|x|x|x|0|0|0|0|   2.930711e-4| |kwh/lbm");
		Q("</x404>");

		// $$$ Category 405 -- MY Specific Heat
		Q("<x405>");
		// Two rows carry 1 (kJ/kg K and kJ/kg °C), so either can act as the reference. For
		// example, 4.1868 kJ/kg K × 0.23884589663 = 1.0000 btu/lb °F.
		Q(" 1| 1|1|20|6| 90| 90|x|x|x|x|0|0|0|0|               1| |kJ/kg K");
		Q(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|             1e3| |J/kg K");
		Q(" 3| 3|1|20|6|100|100|x|x|x|x|0|0|0|0|               1| |kJ/kg \u00b0C");
		Q(" 4| 4|1|20|6| 30| 30|x|x|x|x|0|0|0|0|             1e3| |J/kg \u00b0C");
		Q(" 5| 5|1|20|6|110|110|x|x|x|x|0|0|0|0|   0.23884589663| |kcal/kg \u00b0C");
		Q(" 6| 6|1|20|6| 80| 80|x|x|x|x|0|0|0|0|    238.84589663| |cal/kg \u00b0C");
		Q(" 7| 7|1|20|6| 40| 40|x|x|x|x|0|0|0|0|0.23884589663e-3| |Kcal/g \u00b0C");
		Q(" 8| 8|1|20|6| 70| 70|x|x|x|x|0|0|0|0|   0.23884589663| |cal/g \u00b0C");
		Q(" 9| 9|1|20|6| 50| 50|x|x|x|x|0|0|0|0|   0.23884589663| |btu/lb \u00b0F");
		Q("10|10|1|20|6| 60| 60|x|x|x|x|0|0|0|0|   0.23884589663| |btu/lb \u00b0R");
		Q("11|11|1|20|6| 10| 10|x|x|x|x|0|0|0|0|   0.23884589663| |CHU/lb \u00b0C");
		Q("</x405>");

		// $$$ Category 406 -- MY Power per mass
		Q("<x406>");
		// Reference is btu/lbm h in row 2. For example, 1 btu/lbm h × 778.1693 = 778.17 ft lbf/lbm
		// h.
		Q(" 1| 1|1|20|6| 40| 40|x|x|x|x|0|0|0|0|     0.6461113| |kJ/kg s");
		Q(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|            1.| |btu/lbm h");
		Q(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|      778.1693| |ft lbf/lbm h");
		Q(" 4| 4|1|20|6| 50| 50|x|x|x|x|0|0|0|0|     0.6461113| |kW/kgm");
		Q(" 5| 5|1|20|6| 60| 60|x|x|x|x|0|0|0|0|0.555555555556| |kcal/kgm h");
		Q(" 6| 6|1|20|6| 30| 30|x|x|x|x|0|0|0|0|   3.930148e-4| |hp/lbm");
		Q(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|      646.1113| |w/kgm");
		Q("</x406>");

		// $$$ Category 407 -- MY Power per volume
		Q("<x407>");
		// Reference is btu/ft³h in row 2. For example, 1 btu/ft³h × 10.34971 = 10.35 W/m³, and ×
		// 0.01034971 = 0.01035 kW/m³.
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|   10.34971| |W/m\u00b3");
		Q(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|         1.| |btu/ft\u00b3h");
		Q(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|1.034971e-5| |kW/l");
		Q(" 4| 4|1|20|6| 50| 50|x|x|x|x|0|0|0|0| 0.01034971| |kW/m\u00b3");
		Q(" 5| 5|1|20|6| 60| 60|x|x|x|x|0|0|0|0|  8.8991496| |kcal/m\u00b3h");
		Q(" 6| 6|1|20|6| 30| 30|x|x|x|x|0|0|0|0| 0.01034971| |kJ/m\u00b3s");
		Q("</x407>");

		// $$$ Category 408 -- Specific Heat
		Q("<x408>");
		// Both btu/lbm°F and kcal/kgm°C carry 1. For example, 1 btu/lbm°F × 4.1868 = 4.1868 kJ/kg
		// K, and × 4186.8 = 4186.8 J/kg K.
		Q(" 1| 1|1|20|6| 30| 30|x|x|x|x|0|0|0|0|4.1868| |kJ/kg K");
		Q(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|    1.| |btu/lbm\u00b0F");
		Q(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|    1.| |kcal/kgm\u00b0C");
		Q(" 4| 4|1|20|6| 10| 10|x|x|x|x|0|0|0|0|4186.8| |J/kg K");
		Q("</x408>");

		// $$$ Category 409 -- Flux Density
		Q("<x409>");
		// Reference is btu/ft² in row 2. For example, 1 btu/ft² × 0.271427502 = 0.2714 cal/cm²,
		// with the langley row carrying the same factor.
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|11356.526682227| |J/m\u00b2");
		Q(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|              1| |btu/ft\u00b2");
		Q(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|    0.271427502| |cal/cm\u00b2");
		Q(" 4| 4|1|20|6| 40| 40|x|x|x|x|0|0|0|0|11.356526682227| |kJ/m\u00b2");
		Q(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|    0.271427502| |langley");
		Q("</x409>");

		// $$$ Category 410 -- Heat Flow Rate
		Q("<x410>");
		// Reference is btu/h in row 2. For example, 1000 J/s ÷ 0.29307107 = 3412.1 btu/h, and
		// 3412.1 × 0.016666667 = 56.87 btu/min.
		Q(" 1| 1|1|20|6| 30| 30|x|x|x|x|0|0|0|0|    0.29307107| |J/s");
		Q(" 2| 2|1|20|6| 40| 40|x|x|x|x|0|0|0|0|             1| |btu/h");
		Q(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|   0.016666667| |btu/min");
		Q(" 4| 4|1|20|6| 60| 60|x|x|x|x|0|0|0|0|   0.000277778| |btu/s");
		Q(" 5| 5|1|20|6| 70| 70|x|x|x|x|0|0|0|0|  251.99576111| |cal/h");
		Q(" 6| 6|1|20|6| 80| 80|x|x|x|x|0|0|0|0|   4.199929352| |cal/min");
		Q(" 7| 7|1|20|6| 90| 90|x|x|x|x|0|0|0|0|   0.069998823| |cal/s");

		Q(" 8| 8|1|20|6|100|100|x|x|x|x|0|0|0|0| 0.25199576111| |kcal/h");
		Q(" 9| 9|1|20|6|110|110|x|x|x|x|0|0|0|0|   0.004199929| |kcal/min");
		Q("10|10|1|20|6|120|120|x|x|x|x|0|0|0|0|   0.000069999| |kcal/s");

		Q("11|11|1|20|6| 10| 10|x|x|x|x|0|0|0|0| 1055.05585262| |J/h");
		Q("12|12|1|20|6| 20| 20|x|x|x|x|0|0|0|0|   17.58426421| |J/min");
		Q("</x410>");

		// $$$ Category 411 -- Heat Flux Density
		Q("<x411>");

		// Several factors in this block carry a trailing blank inside the field as well as leading
		// blanks. Reference is watt/m². For example, 1 kW/m² ÷ 0.001 = 1000 W/m², and 1000 ×
		// 0.316998330628 = 317 Btu‹IT›/hr/ft².
		Q(" 1| 1|1|20|6|260|260|x|x|x|x|0|0|0|0|                 1.|W/m\u00b2      |watt/m\u00b2");
		Q(" 2| 2|1|20|6|230|230|x|x|x|x|0|0|0|0|             0.001 |kW/m\u00b2     |kilowatt/m\u00b2");
		Q(" 3| 3|1|20|6|240|240|x|x|x|x|0|0|0|0|            0.0001 |W/cm\u00b2     |watt/cm\u00b2");
		Q(" 4| 4|1|20|6|250|250|x|x|x|x|0|0|0|0|   0.0006451599995 |W/in\u00b2     |watt/in\u00b2");

		Q(" 5| 5|1|20|6|200|200|x|x|x|x|0|0|0|0|                 1.|J/\u2039s*m\u00b2\u203a  |joule/sec/m\u00b2");
		Q(" 6| 6|1|20|6|220|220|x|x|x|x|0|0|0|0|      0.8598452279 |               |kcal\u2039IT\u203a/hr/m\u00b2");
		Q(" 7| 7|1|20|6|210|210|x|x|x|x|0|0|0|0|     0.07988223556 |               |kcal\u2039IT\u203a/hr/ft\u00b2");

		Q(" 8| 8|1|20|6|110|110|x|x|x|x|0|0|0|0|  0.00002388458966 |               |cal\u2039IT\u203a/sec/cm\u00b2");
		Q(" 9| 9|1|20|6|100|100|x|x|x|x|0|0|0|0|   0.0014330753796 |               |cal\u2039IT\u203a/min/cm\u00b2");
		Q("10|10|1|20|6| 90| 90|x|x|x|x|0|0|0|0|     0.08598452278 |               |cal\u2039IT\u203a/hr/cm\u00b2");

		Q("11|11|1|20|6|140|140|x|x|x|x|0|0|0|0|0.0000239005736138 |               |cal\u2039th\u203a/sec/cm\u00b2");
		Q("12|12|1|20|6|130|130|x|x|x|x|0|0|0|0|  0.00143403441683 |               |cal\u2039th\u203a/min/cm\u00b2");
		Q("13|13|1|20|6|120|120|x|x|x|x|0|0|0|0|   0.0860420650098 |               |cal\u2039th\u203a/hour/cm\u00b2");

		Q("14|14|1|20|6|150|150|x|x|x|x|0|0|0|0|           3600000 |dyne/\u2039h*cm\u203a    |dyne/hr/cm");
		Q("15|15|1|20|6|160|160|x|x|x|x|0|0|0|0|             36000 |               |erg/hr/mm\u00b2");

		Q("16|16|1|20|6|170|170|x|x|x|x|0|0|0|0|       4.111305952 |               |ft lb/min/ft\u00b2");
		Q("17|17|1|20|6|180|180|x|x|x|x|0|0|0|0|   0.0001245850288 |hp/ft\u00b2    |horsepower/ft\u00b2");
		Q("18|18|1|20|6|190|190|x|x|x|x|0|0|0|0|   0.0001263129815 |               |hp\u2039metric\u203a/ft\u00b2");

		Q("19|19|1|20|6| 30| 30|x|x|x|x|0|0|0|0|0.0000880550918412 |               |Btu\u2039IT\u203a/sec/ft\u00b2");
		Q("20|20|1|20|6| 20| 20|x|x|x|x|0|0|0|0|    0.005283305459 |               |Btu\u2039IT\u203a/min/ft\u00b2");
		Q("21|21|1|20|6| 10| 10|x|x|x|x|0|0|0|0|    0.316998330628 |Btu/\u2039h*ft\u00b2\u203a|Btu\u2039IT\u203a/hr/ft\u00b2");

		Q("22|22|1|20|6| 70| 70|x|x|x|x|0|0|0|0|  6.11902914742e-7 |               |Btu\u2039th\u203a/sec/in\u00b2");
		Q("23|23|1|20|6| 60| 60|x|x|x|x|0|0|0|0|  8.81140197229e-5 |               |Btu\u2039th\u203a/sec/ft\u00b2");
		Q("24|24|1|20|6| 50| 50|x|x|x|x|0|0|0|0|  5.28684118337e-3 |               |Btu\u2039th\u203a/min/ft\u00b2");
		Q("25|25|1|20|6| 40| 40|x|x|x|x|0|0|0|0|    0.317210471002 |               |Btu\u2039th\u203a/hr/ft\u00b2");

		Q("26|26|1|20|6| 80| 80|x|x|x|x|0|0|0|0|      0.1761101819 |CHU/\u2039h*ft\u00b2\u203a|CHU/hr/ft\u00b2");

		Q("</x411>");

		// $$$ Category 412 -- Thermal conductance
		Q("<x412>");
		// Reference is btu/h°F in row 2. For example, 1 W/K ÷ 0.527528 = 1.8956 btu/h°F, and
		// 1.8956 × 0.4536 = 0.86 kcal/h°C.
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|   0.527528| |W/K");
		Q(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|         1.| |btu/h\u00b0F");
		Q(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|     0.4536| |kcal/h\u00b0C");
		Q(" 4| 4|1|20|6| 30| 30|x|x|x|x|0|0|0|0|5.275280e-4| |kJ/s K");
		Q("</x412>");

		// $$$ Category 413
		Q("<x413>");
		// Reference is btu/h ft² °F in row 2. For example, 1 W/m² K ÷ 5.678263341 = 0.1761 btu/h
		// ft² °F, and 0.1761 × 4.882427636 = 0.86 kcal/h m² °C.
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|   5.678263341| |W/m\u00b2 K");
		Q(" 2| 2|1|20|6| 30| 30|x|x|x|x|0|0|0|0|            1.| |btu/h ft\u00b2 \u00b0F");
		Q(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|   0.000277778| |btu/s ft\u00b2 \u00b0F");
		Q(" 4| 4|1|20|6| 80| 80|x|x|x|x|0|0|0|0|   4.882427636| |kcal/h m\u00b2 \u00b0C");

		Q(" 5| 5|1|20|6| 70| 70|x|x|x|x|0|0|0|0|    0.45359237| |kcal/h ft\u00b2 \u00b0C");
		Q(" 6| 6|1|20|6| 50| 50|x|x|x|x|0|0|0|0|   0.000135623| |cal/s cm\u00b2 \u00b0C");
		Q(" 7| 7|1|20|6| 20| 20|x|x|x|x|0|0|0|0|   5.678263341| |W/m\u00b2 \u00b0C");
		Q(" 8| 8|1|20|6| 60| 60|x|x|x|x|0|0|0|0|5.678263341e-3| |kJ/s m\u00b2 K");
		Q("</x413>");

		// $$$ Category 414
		Q("<x414>");
		// Reference is W/m K. For example, 1 W/m K × 5.77789316543e-1 = 0.5778 Btu IT ft/h ft² °F,
		// and 1 × 6.93347179852 = 6.93 Btu IT in/h ft² °F.
		Q(" 1| 1|1|20|6| 80| 80|x|x|x|x|0|0|0|0|               1| |W/m K");
		Q(" 2| 2|1|20|6| 70| 70|x|x|x|x|0|0|0|0|            0.01| |W/cm \u00b0C");
		Q(" 3| 3|1|20|6|110|110|x|x|x|x|0|0|0|0|           1.e-3| |kW /m K");
		Q(" 4| 4|1|20|6| 90| 90|x|x|x|x|0|0|0|0|2.38845896627e-3| |calorie IT/s cm \u00b0C");
		Q(" 5| 5|1|20|6|100|100|x|x|x|x|0|0|0|0|2.39005736138e-3| |calorie th/s cm \u00b0C");
		Q(" 6| 6|1|20|6|120|120|x|x|x|x|0|0|0|0|8.59845227859e-1| |kcal IT/h m \u00b0C");
		Q(" 7| 7|1|20|6|130|130|x|x|x|x|0|0|0|0|8.60420650096e-1| |kcal th/h m \u00b0C");
		Q(" 8| 8|1|20|6| 30| 30|x|x|x|x|0|0|0|0|1.92596438848e-3| |Btu IT in/s ft\u00b2 \u00b0F");
		Q(" 9| 9|1|20|6| 60| 60|x|x|x|x|0|0|0|0|1.92725327478e-3| |Btu th in/s ft\u00b2 \u00b0F");
		Q("10|10|1|20|6| 10| 10|x|x|x|x|0|0|0|0|5.77789316543e-1| |Btu IT ft/h ft\u00b2 \u00b0F");
		Q("11|11|1|20|6| 40| 40|x|x|x|x|0|0|0|0|5.78175982434e-1| |Btu th ft/h ft\u00b2 \u00b0F");
		Q("12|12|1|20|6| 20| 20|x|x|x|x|0|0|0|0|   6.93347179852| |Btu IT in/h ft\u00b2 \u00b0F");
		Q("13|13|1|20|6| 50| 50|x|x|x|x|0|0|0|0|    6.9381117892| |Btu th in/h ft\u00b2 \u00b0F");
		Q("</x414>");

		// $$$ Category 415
		Q("<x415>");
		// Reference is Kelvin/Watt. For example, 1 °F h/btu‹IT› ÷ 0.52752792631 = 1.8956 K/W, and
		// 1.8956 × 1899.100534716 = 3600 °F s/btu‹IT›, one hour's worth of seconds.
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|               1|K/W|Kelvin/Watt");
		Q(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|   0.52752792631|   |\u00b0F h/btu\u2039IT\u203a");
		Q(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|0.52717513224445|   |\u00b0F h/btu\u2039th\u203a");
		Q(" 4| 4|1|20|6| 40| 40|x|x|x|x|0|0|0|0|  1899.100534716|   |\u00b0F s/btu\u2039IT\u203a");
		Q(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|   1897.83047608|   |\u00b0F s/btu\u2039th\u203a");
		Q("</x415>");

		// $$$ Category 416
		Q("<x416>");
		// Reference is 1/K. The per-Fahrenheit and per-Rankine rows carry 5/9, and Reaumur 1.25.
		// So a coefficient of 1 per K is 0.5556 per °F.
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|               1| |1/K");
		Q(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|               1| |1/\u00b0C");
		Q(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|0.55555555555556| |1/\u00b0F");
		Q(" 4| 4|1|20|6| 40| 40|x|x|x|x|0|0|0|0|0.55555555555556| |1/\u00b0R");
		Q(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|            1.25|1/\u00b0r|Reaumur");
		Q("</x416>");

		// $$$ Category 417 -- Heat flux
		Q("<x417>");
		// Reference is btu/s ft² in row 11. For example, 1 btu/s ft² × 1.1356526682221 = 1.136
		// W/cm², and × 3600 = 3600 btu/h ft².
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|1.1356526682221| |W/cm\u00b2");
		Q(" 2| 2|1|20|6| 30| 30|x|x|x|x|0|0|0|0|11356.526682221| |W/m\u00b2");
		Q(" 3| 3|1|20|6|100|100|x|x|x|x|0|0|0|0|11.356526682221| |kW/m\u00b2");
		Q(" 4| 4|1|20|6| 20| 20|x|x|x|x|0|0|0|0|    7.326776749| |W/in\u00b2");
		Q(" 5| 5|1|20|6| 70| 70|x|x|x|x|0|0|0|0|     0.27124598| |cal/s cm\u00b2");
		Q(" 6| 6|1|20|6| 60| 60|x|x|x|x|0|0|0|0|  976.485527209| |cal/h cm\u00b2");
		Q(" 7| 7|1|20|6|120|120|x|x|x|x|0|0|0|0| 9764.855273227| |kcal/h m\u00b2");
		Q(" 8| 8|1|20|6|110|110|x|x|x|x|0|0|0|0|  907.184739573| |kcal/h ft\u00b2");
		Q(" 9| 9|1|20|6| 80| 80|x|x|x|x|0|0|0|0| 4.088349606e10| |dyne/h cm");
		Q("10|10|1|20|6| 90| 90|x|x|x|x|0|0|0|0|408834960.55995| |erg/h mm\u00b2");
		Q("11|11|1|20|6| 50| 50|x|x|x|x|0|0|0|0|             1.| |btu/s ft\u00b2");
		Q("12|12|1|20|6| 40| 40|x|x|x|x|0|0|0|0|          3600.| |btu/h ft\u00b2");
		Q("</x417>");

		// $$$ Category 418
		Q("<x418>");
		// Reference is ft lbf/lbm °R in row 2, so 1 ft lbf/lbm °R × 0.54864 = 0.549 m kgf/kgm K.
		Q(" 1| 1|1|20|6| 20| 20|x|x|x|x|0|0|0|0|0.54864| |m kgf/kgm K");
		Q(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|     1.| |ft lbf/lbm \u00b0R");
		Q("</x418>");

		// $$$ Category 419
		Q("<x419>");
		// Reference is btu/kWh in row 2. For example, 1000 btu/kWh × 1.055056 = 1055 kJ/kWh, and
		// 1000 × 0.252 = 252 kcal/kWh.
		Q(" 1| 1|1|20|6| 20| 20|x|x|x|x|0|0|0|0|1.055056| |kJ/kWh");
		Q(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|      1.| |btu/kWh");
		Q(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|   0.252| |kcal/kWh");
		Q("</x419>");

		// $$$ Category 420
		Q("<x420>");
		// Reference is COP, so a COP of 3 × 3.413 gives an EER of 10.24.
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|    1.|COP |coeff. of performance");
		Q(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0| 3.413|EER |energy eff. ratio");
		Q("</x420>");

		// $$$ Category 400 -- MY Steam
		Q("<x400>");
		// Single-row block for the category named by SteamId. Its factor 1 makes the row its own
		// reference.
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |Steam Tables");
		Q("</x400>");

		///// Fifth Column Set
		// $$$ Category 501 -- Charge
		Q("<x501>");
		// Reference unit is the coulomb. For example, 1 A h ÷ 0.000277777777777778 = 3600 C, and
		// 3600 × 6.241506363e+18 = 2.247e22 elementary charges.
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|C              |Coulomb");
		Q(" 2| 2|1|20|6|120|120|x|x|x|x|0|0|0|0|                      1e-6|MC             |megacoulomb");
		Q(" 3| 3|1|20|6|110|110|x|x|x|x|0|0|0|0|                      1e-3|kC             |kilocoulomb");
		Q(" 4| 4|1|20|6|130|130|x|x|x|x|0|0|0|0|                       1e3|mC             |millicoulomb");

		Q(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                       0.1|abC            |abcoulomb");
		Q(" 6| 6|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                       0.1|               |EMU of charge");

		Q(" 7| 7|1|20|6|140|140|x|x|x|x|0|0|0|0|           2997924579.9996|stC            |statcoulomb");
		Q(" 8| 8|1|20|6| 30| 30|x|x|x|x|0|0|0|0|           2997924579.9996|               |ESU of charge");
		Q(" 9| 9|1|20|6|100|100|x|x|x|x|0|0|0|0|           2997924579.9996|Fr             |franklin");

		Q("10|10|1|20|6| 60| 60|x|x|x|x|0|0|0|0|         0.000277777777778|A h            |ampere-hr");
		Q("11|11|1|20|6| 70| 70|x|x|x|x|0|0|0|0|          0.01666666666667|A min          |ampere-min");
		Q("12|12|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                         1|A s            |ampere-sec");
		Q("13|13|1|20|6| 90| 90|x|x|x|x|0|0|0|0|        1.0364272140124e-5|faraday        |carbon 12");
		Q("14|14|1|20|6| 40| 40|x|x|x|x|0|0|0|0|           6.241506363e+18|e              |Elementary charge");
		Q("</x501>");

		// $$$ Category 502 -- Line Charge Density
		Q("<x502>");
		// Reference is C/m. For example, 1 C/m × 0.0254 = 0.0254 C/in, and 1 × 0.1 = 0.1 abC/m.
		Q(" 1| 1|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                         1|C/m            |coulomb/meter");
		Q(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                      0.01|               |C/cm");
		Q(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                    0.0254|               |C/in");
		Q(" 4| 4|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                       0.1|abC/m          |abcoulomb/meter");
		Q(" 5| 5|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                     0.001|               |abC/cm");
		Q(" 6| 6|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                   0.00254|               |abC/in");
		Q("</x502>");

		// $$$ Category 503 -- Surface Charge Density
		Q("<x503>");
		// Reference is C/m². For example, 1 C/in² ÷ 6.4516e-4 = 1550 C/m².
		Q(" 1| 1|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                         1|C/m\u00b2      |Coulomb/meter\u00b2");
		Q(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                      1e-4|               |C/cm\u00b2");
		Q(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                 6.4516e-4|               |C/in\u00b2");
		Q(" 4| 4|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                       0.1|abC/m\u00b2    |abcoulomb/m\u00b2");
		Q(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                      1e-5|               |abC/cm\u00b2");
		Q(" 6| 6|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                 6.4516e-5|               |abC/in\u00b2");
		Q("</x503>");

		// $$$ Category 504 -- Volume Charge Density
		Q("<x504>");
		// Reference is C/m³. For example, 1 C/in³ ÷ 1.6387064e-5 = 61024 C/m³.
		Q(" 1| 1|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                         1|C/m\u00b3      |Coulomb/meter\u00b3");
		Q(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                      1e-6|               |C/cm\u00b3");
		Q(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|              1.6387064e-5|               |C/in\u00b3");
		Q(" 4| 4|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                       0.1|abC/m\u00b3    |abcoulomb/m\u00b3");
		Q(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                      1e-7|               |abC/cm\u00b3");
		Q(" 6| 6|1|20|6| 50| 50|x|x|x|x|0|0|0|0|              1.6387064e-6|               |abC/in\u00b3");
		Q("</x504>");

		// $$$ Category 505 -- Electric Current
		Q("<x505>");
		// Reference is the ampere, written 1. with a trailing point. For example, 1 A × 1000. =
		// 1000 mA, and 1 A × 0.1 = 0.1 abampere.
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                        1.|A              |Ampere");
		Q(" 2| 2|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                     1000.|mA             |milliampere");
		Q(" 3| 3|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                     0.001|kA             |kiloampere");
		Q(" 4| 4|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                       0.1|Bi             |biot");

		Q(" 5| 5|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                       0.1|abA            |abampere");
		Q(" 6| 6|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                       0.1|               |EMU of current");

		Q(" 7| 7|1|20|6|100|100|x|x|x|x|0|0|0|0|           2997924536.8431|stA            |statampere");
		Q(" 8| 8|1|20|6| 50| 50|x|x|x|x|0|0|0|0|           2997924536.8431|               |ESU of current");
		Q(" 9| 9|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                       0.1|               |CGS e.m. unit");
		Q("10|10|1|20|6| 30| 30|x|x|x|x|0|0|0|0|           2997924536.8431|               |CGS e.s. unit");
		Q("</x505>");

		// $$$ Category 506 -- Magnetizing Field
		Q("<x506>");

		// Reference is Ampere/meter. For example, 1 Oe ÷ 0.01256637062 = 79.577 A/m.
		Q(" 1| 1|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                         1|A/m            |Ampere/meter");
		Q(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                      0.01|               |A/cm");
		Q(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                    0.0254|               |A/in");

		Q(" 4| 4|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                       0.1|abA/m          |abampere/meter");
		Q(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                     0.001|               |abA/cm");
		Q(" 6| 6|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                   0.00254|               |abA/in");

		Q(" 7| 7|1|20|6| 80| 80|x|x|x|x|0|0|0|0|             0.01256637062|Oe             |oersted");
		Q(" 8| 8|1|20|6| 70| 70|x|x|x|x|0|0|0|0|             0.01256637062|Gi/cm          |gilbert/centimeter");

		Q("</x506>");

		// $$$ Category 507 -- Current Density
		Q("<x507>");

		// Reference is A/m². For example, 1 A/cm² ÷ 1e-4 = 10000 A/m².
		Q(" 1| 1|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                         1|A/m\u00b2      |Ampere/meter\u00b2");
		Q(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                      1e-4|               |A/cm\u00b2");
		Q(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                 6.4516e-4|               |A/in\u00b2");
		Q(" 4| 4|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                6.4516e-10|A/mi\u00b2     |ampere/mil\u00b2");
		Q(" 5| 5|1|20|6| 10| 10|x|x|x|x|0|0|0|0|           5.067074792e-10|               |A/circular mil");

		Q(" 6| 6|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                      1e-5|               |abA/cm\u00b2");

		Q("</x507>");

		// $$$ Category 508 -- Electric Field Strength
		Q("<x508>");
		// Reference is V/m. For example, 1 kV/cm ÷ 1e-5 = 100000 V/m, and 100000 × 0.0254 = 2540
		// V/in.
		Q(" 1| 1|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                         1|V/m            |Volt/meter");
		Q(" 2| 2|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                      1e-3|               |kV/m");
		Q(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                      1e-5|               |kV/cm");
		Q(" 4| 4|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                      0.01|               |V/cm");
		Q(" 5| 5|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                      1000|               |mV/m");
		Q(" 6| 6|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                   2.54e-5|               |kV/in");
		Q(" 7| 7|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                    0.0254|               |V/in");

		Q(" 8| 8|1|20|6|120|120|x|x|x|x|0|0|0|0|                   2.54e-5|V/mi           |vole/mil");

		Q(" 9| 9|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                       1e6|               |abV/cm");
		Q("10|10|1|20|6|100|100|x|x|x|x|0|0|0|0|            3.335646048e-5|               |stV/cm");
		Q("11|11|1|20|6|110|110|x|x|x|x|0|0|0|0|            8.472540962e-5|               |stV/in");
		Q("12|12|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                         1|N/C            |newton/coulomb");
		Q("</x508>");

		// $$$ Category 509
		Q("<x509>");
		// Reference is the volt. For example, 1 kV ÷ 0.001 = 1000 V, and 1000 × 1e8 = 1e11 abvolt.
		Q(" 1| 1|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                        1.|V              |volt");
		Q(" 2| 2|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                     1000.|mV             |millivolt");
		Q(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                     0.001|kV             |kilovolt");
		Q(" 4| 4|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                    1.0e-6|MV             |megavolt");
		Q(" 5| 5|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                       1e8|abV            |abvolt");
		Q(" 6| 6|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                       1e8|               |EMU of elec.potential");
		Q(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|         3.335640484669e-3|stV            |statvolt");
		Q(" 8| 8|1|20|6| 20| 20|x|x|x|x|0|0|0|0|         3.335640484669e-3|               |ESU of elec.potential");
		Q("</x509>");

		// $$$ Category 510
		Q("<x510>");
		// Reference is the ohm. For example, 1 megohm ÷ 1e-6 = 1e6 ohm, and 1e6 × 1e6 = 1e12
		// microhm.
		Q(" 1| 1|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                         1|               |ohm");
		Q(" 2| 2|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                      1e-6|               |megohm");
		Q(" 3| 3|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                       1e6|\u03bcohm      |microhm");

		Q(" 4| 4|1|20|6|100|100|x|x|x|x|0|0|0|0|                         1|V/A            |volt/ampere");
		Q(" 5| 5|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                         1|1/S            |reciprocal siemens");

		Q(" 6| 6|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                       1e9|               |abohm");
		Q(" 7| 7|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                       1e9|               |EMU of resistance");
		Q(" 8| 8|1|20|6| 90| 90|x|x|x|x|0|0|0|0|            1.11265003e-12|               |statohm");
		Q(" 9| 9|1|20|6| 20| 20|x|x|x|x|0|0|0|0|            1.11265003e-12|               |ESU of resistance");

		Q("10|10|1|20|6| 30| 30|x|x|x|x|0|0|0|0|        3.8740461439806e-5|               |Quantized Hall resistance");
		Q("</x510>");

		// $$$ Category 511 -- Resistivity
		Q("<x511>");

		// Reference is ohm meter. For example, 1 microhm centimeter ÷ 1e8 = 1e-8 ohm meter, and
		// 1e-8 × 100 = 1e-6 ohm centimeter.
		Q(" 1| 1|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                         1|               |ohm meter");
		Q(" 2| 2|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                       100|               |ohm centimeter");
		Q(" 3| 3|1|20|6| 60| 60|x|x|x|x|0|0|0|0|               39.37007874|               |ohm inch");

		Q(" 4| 4|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                       1e8|\u03bcohm cm   |microhm centimeter");
		Q(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|               39370078.74|\u03bcohm in   |microhm inch");

		Q(" 6| 6|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                      1e11|               |abohm centimeter");
		Q(" 7| 7|1|20|6| 80| 80|x|x|x|x|0|0|0|0|           1.112653456e-10|               |statohm centimeter");
		Q(" 8| 8|1|20|6| 20| 20|x|x|x|x|0|0|0|0|               601530493.4|               |circular mil ohm/foot");
		Q("</x511>");

		// $$$ Category 512 -- Conductance
		Q("<x512>");

		// Reference is the siemens. For example, 1 mS ÷ 1e3 = 0.001 S, and 0.001 × 1e6 = 1000
		// micromho.
		Q(" 1| 1|1|20|6|110|110|x|x|x|x|0|0|0|0|                         1|S              |siemens");
		Q(" 2| 2|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                      1e-6|MS             |megasiemens");
		Q(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                      1e-3|               |kS kilosiemens");
		Q(" 4| 4|1|20|6|100|100|x|x|x|x|0|0|0|0|                       1e3|mS             |millisiemens");
		Q(" 5| 5|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                       1e6|\u03bcsiemens  |microsiemens");

		Q(" 6| 6|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                         1|A/V            |ampere/volt");
		Q(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                         1|               |mho");
		Q(" 8| 8|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                       1e6|               |gemmho");
		Q(" 9| 9|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                       1e6|\u03bcmho      |micromho");
		Q("10|10|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                      1e-9|               |abmho");
		Q("11|11|1|20|6|120|120|x|x|x|x|0|0|0|0|                  8.99e+11|               |statmho");

		Q("12|12|1|20|6| 10| 10|x|x|x|x|0|0|0|0|           25812.805626523|               |Quantized Hall conductance");

		Q("</x512>");

		// $$$ Category 513 -- Conductivity
		Q("<x513>");

		// Reference is S/m. For example, 1 mho/cm ÷ 0.01 = 100 S/m.
		Q(" 1| 1|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                         1|S/m            |siemens/meter");
		Q(" 2| 2|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                      1e12|pS/m           |picosiemens/m");

		Q(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                         1|mho/m          |mho/m");
		Q(" 4| 4|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                      0.01|mho/cm         |mho/cm");

		Q(" 5| 5|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                      1e-9|abmho/m        |abmho/m");
		Q(" 6| 6|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                     1e-11|abmho/cm       |abmho/cm");

		Q(" 7| 7|1|20|6| 80| 80|x|x|x|x|0|0|0|0|           8.987524324e+11|stmho/m        |statmho/m");
		Q(" 8| 8|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                8987524324|stmho/cm       |statmho/cm");
		Q("</x513>");

		// $$$ Category 514 -- Capacitance
		Q("<x514>");

		// Reference is the farad. The prefix rows are powers of ten up to 1e±18. For example, 1
		// microfarad ÷ 1e6 = 1e-6 F, and 1e-6 × 1e9 = 1000 nF.
		Q(" 1| 1|1|20|6|100|100|x|x|x|x|0|0|0|0|                         1|F              |farad");
		Q(" 2| 2|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                     1e-18|EF             |exafarad");
		Q(" 3| 3|1|20|6|190|190|x|x|x|x|0|0|0|0|                     1e-15|PF             |petafarad");
		Q(" 4| 4|1|20|6|220|220|x|x|x|x|0|0|0|0|                     1e-12|TF             |terafarad");
		Q(" 5| 5|1|20|6|120|120|x|x|x|x|0|0|0|0|                      1e-9|GF             |gigafarad");
		Q(" 6| 6|1|20|6|150|150|x|x|x|x|0|0|0|0|                      1e-6|MF             |megafarad");
		Q(" 7| 7|1|20|6|140|140|x|x|x|x|0|0|0|0|                      1e-3|kF             |kilofarad");
		Q(" 8| 8|1|20|6|130|130|x|x|x|x|0|0|0|0|                      1e-2|hF             |hectofarad");
		Q(" 9| 9|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                       0.1|daF            |dekafarad");
		Q("10|10|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                        10|dF             |decifarad");

		Q("11|11|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                       100|cF             |centifarad");
		Q("12|12|1|20|6|170|170|x|x|x|x|0|0|0|0|                      1000|mF             |millifarad");
		Q("13|13|1|20|6|160|160|x|x|x|x|0|0|0|0|                       1e6|\u03bcfarad    |microfarad");
		Q("14|14|1|20|6|180|180|x|x|x|x|0|0|0|0|                       1e9|nF             |nanofarad");
		Q("15|15|1|20|6|200|200|x|x|x|x|0|0|0|0|                      1e12|pF             |picofarad");
		Q("16|16|1|20|6|110|110|x|x|x|x|0|0|0|0|                      1e15|fF             |femtofarad");
		Q("17|17|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                      1e18|aF             |attofarad");

		Q("18|18|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                         1|C/V            |coulomb/volt");
		Q("19|19|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                      1e-9|abF            |abfarad");
		Q("20|20|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                      1e-9|               |EMU of capacitance");
		Q("21|21|1|20|6|210|210|x|x|x|x|0|0|0|0|           8.987551787e+11|stF            |statfarad");
		Q("22|22|1|20|6| 20| 20|x|x|x|x|0|0|0|0|           8.987551787e+11|               |ESU of capacitance");

		Q("</x514>");

		// $$$ Category 515 -- Inductance
		Q("<x515>");
		// Same prefix layout as the capacitance block, with the henry as reference. For example, 1
		// mH ÷ 1000 = 0.001 H, and 0.001 × 1e6 = 1000 µH.
		Q(" 1| 1|1|20|6|120|120|x|x|x|x|0|0|0|0|                         1|H              |henry");
		Q(" 2| 2|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                     1e-18|EH             |exahenry");
		Q(" 3| 3|1|20|6|180|180|x|x|x|x|0|0|0|0|                     1e-15|PH             |petahenry");
		Q(" 4| 4|1|20|6|210|210|x|x|x|x|0|0|0|0|                     1e-12|TH             |terahenry");
		Q(" 5| 5|1|20|6|100|100|x|x|x|x|0|0|0|0|                      1e-9|GH             |gigahenry");
		Q(" 6| 6|1|20|6|140|140|x|x|x|x|0|0|0|0|                      1e-6|MH             |megahenry");
		Q(" 7| 7|1|20|6|130|130|x|x|x|x|0|0|0|0|                      1e-3|kH             |kilohenry");
		Q(" 8| 8|1|20|6|110|110|x|x|x|x|0|0|0|0|                      1e-2|hH             |hectohenry");
		Q(" 9| 9|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                       0.1|daH            |dekahenry");
		Q("10|10|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                        10|dH             |decihenry");

		Q("11|11|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                       100|cH             |centihenry");
		Q("12|12|1|20|6|160|160|x|x|x|x|0|0|0|0|                      1000|mH             |millihenry");
		Q("13|13|1|20|6|150|150|x|x|x|x|0|0|0|0|                       1e6|\u03bchenry    |microhenry");
		Q("14|14|1|20|6|170|170|x|x|x|x|0|0|0|0|                       1e9|nH             |nanohenry");
		Q("15|15|1|20|6|190|190|x|x|x|x|0|0|0|0|                      1e12|pH             |picohenry");
		Q("16|16|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                      1e15|fH             |femtohenry");
		Q("17|17|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                      1e18|aH             |attohenry");

		Q("18|18|1|20|6|220|220|x|x|x|x|0|0|0|0|                         1|Wb/A           |weber/ampere");
		Q("19|19|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                       1e9|abH            |abhenry");
		Q("20|20|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                       1e9|               |EMU of inductance");
		Q("21|21|1|20|6|200|200|x|x|x|x|0|0|0|0|            1.11265003e-12|stH            |stathenry");
		Q("22|22|1|20|6| 20| 20|x|x|x|x|0|0|0|0|            1.11265003e-12|               |ESU of inductance");

		Q("</x515>");

		// $$$ Category 540 -- MY Electric Power
		Q("<x540>");
		// Single-row block for a CompareIds category. Its factor 1 makes the row its own
		// reference.
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |Power Table");
		Q("</x540>");

		///// Sixth Column Set
		/// / $$$ Category 601 - Magnetomotive Force
		Q("<x601>");

		// Reference is the ampere turn. For example, 1 gilbert ÷ 1.256637062 = 0.7958 At.
		Q(" 1| 1|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                         1|At             |ampere turn");
		Q(" 2| 2|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                     0.001|kAt            |kiloampere turn");
		Q(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                      1000|mAt            |milliampere turn");
		Q(" 4| 4|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                       0.1|abAt           |abampere turn");
		Q(" 5| 5|1|20|6| 30| 30|x|x|x|x|0|0|0|0|               1.256637062|Gi             |gilbert");
		Q("</x601>");

		/// / $$$ Category 602 - Magnetic Field Strength
		Q("<x602>");
		// Reference is ampere/meter. The oersted factor here (0.01256637061436) carries more
		// digits than the one in the magnetizing-field block.
		Q(" 1| 1|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                         1|A/m            |ampere/meter");
		Q(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|At/m           |ampere turn/meter");
		Q(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                     0.001|kA/m           |kiloampere/meter");
		Q(" 4| 4|1|20|6| 40| 40|x|x|x|x|0|0|0|0|          0.01256637061436|Oe             |oersted");
		Q("</x602>");

		/// / $$$ Category 603 - Magnetic Flux
		Q("<x603>");

		// Reference is the weber. For example, 1 maxwell ÷ 1e8 = 1e-8 Wb.
		Q(" 1| 1|1|20|6|120|120|x|x|x|x|0|0|0|0|                         1|Wb             |weber");
		Q(" 2| 2|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                       1e3|mWb            |milliweber");
		Q(" 3| 3|1|20|6|110|110|x|x|x|x|0|0|0|0|                         1|V s            |volt second");

		Q(" 4| 4|1|20|6|100|100|x|x|x|x|0|0|0|0|            7957747.154594|               |unit pole");

		Q(" 5| 5|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                       100|               |megaline");
		Q(" 6| 6|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                       1e5|               |kiloline");
		Q(" 7| 7|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                       1e8|               |line");

		Q(" 8| 8|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                       1e8|Mx             |maxwell");

		Q(" 9| 9|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                         1|T m\u00b2      |tesla m\u00b2");
		Q("10|10|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                       1e4|T cm\u00b2     |tesla cm\u00b2");
		Q("11|11|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                       1e8|               |gauss cm\u00b2");
		Q("12|12|1|20|6| 10| 10|x|x|x|x|0|0|0|0|        4.8359767031852e14|               |Magnetic flux quantum");
		Q("</x603>");

		/// / $$$ Category 604 - Magnetic Flux density
		Q("<x604>");

		// Reference is the tesla. For example, 1 gauss ÷ 1e4 = 1e-4 T, and 1e-4 × 1e9 = 1e5 gamma.
		Q(" 1| 1|1|20|6|110|110|x|x|x|x|0|0|0|0|                         1|T              |tesla");
		Q(" 2| 2|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                         1|               |Wb/m\u00b2");
		Q(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                      1e-4|               |Wb/cm\u00b2");
		Q(" 4| 4|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                 6.4516e-4|               |Wb/in\u00b2");

		Q(" 5| 5|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                       1e8|               |Mx/m\u00b2");
		Q(" 6| 6|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                       1e4|               |Mx/cm\u00b2");
		Q(" 7| 7|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                     64516|               |Mx/in\u00b2");

		Q(" 8| 8|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                       1e4|Gs             |gauss");
		Q(" 9| 9|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                       1e4|               |line/cm\u00b2");
		Q("10|10|1|20|6|100|100|x|x|x|x|0|0|0|0|                     64516|               |line/in\u00b2");

		Q("11|11|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                       1e9|               |gamma");

		Q("</x604>");

		/// / $$$ Category 701 -- Absorbed Dose Rate
		Q("<x701>");
		// Reference is gray/sec. For example, 1 rad/sec ÷ 100 = 0.01 Gy/s.
		Q(" 1| 1|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                         1|Gy/s           |gray/sec");
		Q(" 2| 2|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                      1e-3|kGy/s          |kilogray/sec");
		Q(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                      1000|mGy/s          |milligray/sec");
		Q(" 4| 4|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                       100|rad/s          |rad/sec");

		Q(" 5| 5|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |J/kg s");
		Q(" 6| 6|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                         1|W/kg           |watt/kilogram");

		Q(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                         1|Sv/s           |sievert/sec");
		Q(" 8| 8|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                       100|rem/s          |rem/sec");

		Q("</x701>");

		/// / $$$ Category 702 -- Radioactivity
		Q("<x702>");

		// Reference is the becquerel. For example, 1 curie ÷ 2.7027027027027e-11 = 3.7e10 Bq.
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|Bq             |becquerel");
		Q(" 2| 2|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                      1e-3|kBq            |kilobecquerel");
		Q(" 3| 3|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                       1e3|mBq            |millibecquerel");

		Q(" 4| 4|1|20|6| 20| 20|x|x|x|x|0|0|0|0|       2.7027027027027e-11|Ci             |curie");
		Q(" 5| 5|1|20|6| 60| 60|x|x|x|x|0|0|0|0|       2.7027027027027e-14|kCi            |kilocurie");
		Q(" 6| 6|1|20|6| 80| 80|x|x|x|x|0|0|0|0|        2.7027027027027e-8|mCi            |millicurie");

		Q(" 7| 7|1|20|6|100|100|x|x|x|x|0|0|0|0|                      1e-6|               |rutherford");
		Q(" 8| 8|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                         1|1/s            |one/sec");
		Q(" 9| 9|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                         1|               |disintegrations/s");
		Q("10|10|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                        60|               |disintegrations/min");

		Q("</x702>");

		/// / $$$ Category 703 -- Exposure
		Q("<x703>");

		// Reference is coulomb/kg. For example, 1 roentgen ÷ 3875.9689922481 = 2.58e-4 C/kg.
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|C/kg           |coulomb/kg");
		Q(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                       1e3|mC/kg          |millicoulomb/kg");
		Q(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|           3875.9689922481|R              |roentgen");

		Q(" 4| 4|1|20|6| 60| 60|x|x|x|x|0|0|0|0|           3875.9689922481|               |tissue roentgen");
		Q(" 5| 5|1|20|6| 30| 30|x|x|x|x|0|0|0|0|           3875.9689922481|               |parker");
		Q(" 6| 6|1|20|6| 40| 40|x|x|x|x|0|0|0|0|           3875.9689922481|               |rep");

		Q("</x703>");

		/// / $$$ Category 704 -- Ionizing Radiation Absorbed Dose
		Q("<x704>");

		// Reference here is the rad, not the gray. The gray row's 0.01 means 1 Gy = 100 rad, and 1
		// Gy is 1 J/kg because both carry 0.01.
		Q(" 1| 1|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                         1|rd             |rad");
		Q(" 2| 2|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                       1e3|mrd            |millirad");
		Q(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                      0.01|               |J/kg");
		Q(" 4| 4|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                      1e-5|               |J/g");
		Q(" 5| 5|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                      1e-7|               |J/cg");
		Q(" 6| 6|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                      1e-8|               |J/mg");

		Q(" 7| 7|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                      0.01|Gy             |gray");
		Q(" 8| 8|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                      1e-5|kGy            |kilogray");
		Q(" 9| 9|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                        10|mGy            |milligray");

		Q("</x704>");

		///// Seventh Column Set
		/// / $$$ Category 801 -- Luminance
		Q("<x801>");
		// Factors here are left-aligned with trailing blanks. Rows are written out of index order,
		// with index 5 before 3 and 4, so the first two fields, not the writing order, carry the
		// row index. For example, 1 foot-lambert ÷ 0.29186350796042 = 3.426 cd/m².
		Q(" 1| 1|1|20|6| 70| 70|x|x|x|x|0|0|0|0|  1                       |               |cd/m\u00b2");
		Q(" 2| 2|1|20|6| 40| 40|x|x|x|x|0|0|0|0|  0.0001                  |               |cd/cm\u00b2");

		Q(" 5| 5|1|20|6| 90| 90|x|x|x|x|0|0|0|0|  0.001                   |               |kcd/m\u00b2");

		Q(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|  0.092903040000084       |               |cd/ft\u00b2");
		Q(" 4| 4|1|20|6| 60| 60|x|x|x|x|0|0|0|0|  0.00064516              |               |cd/in\u00b2");

		Q(" 6| 6|1|20|6|180|180|x|x|x|x|0|0|0|0|  0.0001                  |sb             |stlib");

		Q(" 7| 7|1|20|6|130|130|x|x|x|x|0|0|0|0|  1                       |               |lumen/m\u00b2/steradian");
		Q(" 8| 8|1|20|6|110|110|x|x|x|x|0|0|0|0|  0.0001                  |               |lumen/cm\u00b2/steradian");
		Q(" 9| 9|1|20|6|120|120|x|x|x|x|0|0|0|0|  0.092903040000084       |               |lumen/ft\u00b2/steradian");

		Q("10|10|1|20|6|190|190|x|x|x|x|0|0|0|0|  1.4641288433382e-7      |               |W/cm\u00b2/steradian\u2039@555nm\u203a");

		Q("11|11|1|20|6|160|160|x|x|x|x|0|0|0|0|  1                       |nt             |nit");
		Q("12|12|1|20|6|150|150|x|x|x|x|0|0|0|0|  1000                    |mnt            |millinit");

		Q("13|13|1|20|6|100|100|x|x|x|x|0|0|0|0|  3.1415926535898e-4      |L              |lambert");
		Q("14|14|1|20|6|140|140|x|x|x|x|0|0|0|0|  3.1415926535898e-1      |mL             |millilambert");
		Q("15|15|1|20|6| 80| 80|x|x|x|x|0|0|0|0|  0.29186350796042        |fL             |foot-lambert");

		Q("16|16|1|20|6| 10| 10|x|x|x|x|0|0|0|0|  3.1415926535898         |               |apostilb");
		Q("17|17|1|20|6| 20| 20|x|x|x|x|0|0|0|0|  3.1415926535898         |               |blondel");
		Q("18|18|1|20|6| 30| 30|x|x|x|x|0|0|0|0|  31415926.535898         |               |bril");

		Q("19|19|1|20|6|170|170|x|x|x|x|0|0|0|0|  3141.5926535898         |               |skot");

		Q("</x801>");

		/// / $$$ Category 802 -- Illuminance
		Q("<x802>");

		// Reference is the lux. For example, 1 foot-candle ÷ 0.092903040000084 = 10.764 lx.
		Q(" 1| 1|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                         1|lx             |lux");
		Q(" 2| 2|1|20|6|100|100|x|x|x|x|0|0|0|0|                         1|m*c            |meter-candle");
		Q(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                      1e-4|cm*c           |centimeter-candle");
		Q(" 4| 4|1|20|6| 50| 50|x|x|x|x|0|0|0|0|         0.092903040000084|ft*c           |foot-candle");
		Q(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|         0.023225760000021|               |flame");
		Q(" 6| 6|1|20|6|120|120|x|x|x|x|0|0|0|0|                      1e-4|ph             |phot");
		Q(" 7| 7|1|20|6|110|110|x|x|x|x|0|0|0|0|                      1000|               |nox");

		Q(" 8| 8|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                         1|               |candela steradian/m\u00b2");

		Q(" 9| 9|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                         1|lm/m\u00b2     |lumen/meter\u00b2");
		Q("10|10|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                      1e-4|lm/cm\u00b2    |lumen/cm\u00b2");
		Q("11|11|1|20|6| 70| 70|x|x|x|x|0|0|0|0|         0.092903040000084|lm/ft\u00b2    |lumen/foot\u00b2");

		Q("12|12|1|20|6| 10| 10|x|x|x|x|0|0|0|0|        1.4641288433382e-7|W/cm\u00b2     |W/cm\u00b2 @555nm");

		Q("</x802>");

		/// / $$$ Category 803 -- Luminous Intensity
		Q("<x803>");

		// Reference is candle Int. SI. For example, 1 hefner candle ÷ 1.111111111 = 0.9 candle.
		Q(" 1| 1|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                         1|c              |candle Int. SI");
		Q(" 2| 2|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                       .95|c              |candle German");

		Q(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                       .96|c              |candle\u2039uk\u203a");
		Q(" 4| 4|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                         1|               |candle\u2039pentane\u203a");

		Q(" 5| 5|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                       0.1|               |pentane candle\u203910[c] power\u203a");
		Q(" 6| 6|1|20|6| 70| 70|x|x|x|x|0|0|0|0|               1.111111111|               |hefner candle");
		Q(" 7| 7|1|20|6| 60| 60|x|x|x|x|0|0|0|0|              0.1040582726|               |carcel unit");

		Q(" 8| 8|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |bougie decimal");

		Q(" 9| 9|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                         1|lm/sr          |lumen/steradian");

		Q("</x803>");

		/// / $$$ Category 804 -- MY Dot Density
		Q("<x804>");

		// Reference is dot/m. For example, 300 dot/in ÷ 0.0254 = 11811 dot/m. The dot/in and
		// pixel/in rows share the same factor and the same 40 40 pair.
		Q(" 1| 1|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                         1|               |dot/m");
		Q(" 2| 2|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                     0.001|               |dot/mm");
		Q(" 3| 3|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                    0.3048|               |dot/ft");
		Q(" 4| 4|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                    0.0254|               |dot/in");
		Q(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                    0.0254|               |pixel/in");
		Q("</x804>");

		/// / $$$ Category 805 -- Frequency / Wavelength
		Q("<x805>");

		// Reference is the hertz. For example, 1 MHz ÷ 1e-6 = 1e6 Hz, and 1e6 × 1e3 = 1e9
		// millihertz.
		Q(" 1| 1|1|20|6|130|130|x|x|x|x|0|0|0|0|                         1|Hz             |hertz");
		Q(" 2| 2|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                     1e-18|EHz            |exahertz");
		Q(" 3| 3|1|20|6|190|190|x|x|x|x|0|0|0|0|                     1e-15|PHz            |petahertz");
		Q(" 4| 4|1|20|6|210|210|x|x|x|x|0|0|0|0|                     1e-12|THz            |terahertz");
		Q(" 5| 5|1|20|6|110|110|x|x|x|x|0|0|0|0|                      1e-9|GHz            |gigahertz");
		Q(" 6| 6|1|20|6|150|150|x|x|x|x|0|0|0|0|                      1e-6|MHz            |megahertz");
		Q(" 7| 7|1|20|6|140|140|x|x|x|x|0|0|0|0|                      1e-3|kHz            |kilohertz");
		Q(" 8| 8|1|20|6|120|120|x|x|x|x|0|0|0|0|                      0.01|hHz            |hectohertz");
		Q(" 9| 9|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                       0.1|daHz           |dekahertz");
		Q("10|10|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                        10|dHz            |decihertz");
		Q("11|11|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                       100|cHz            |centihertz");
		Q("12|12|1|20|6|170|170|x|x|x|x|0|0|0|0|                      1000|mHz            |millihertz");
		Q("13|13|1|20|6|160|160|x|x|x|x|0|0|0|0|                       1e6|\u03bcHz       |microhertz");
		Q("14|14|1|20|6|180|180|x|x|x|x|0|0|0|0|                       1e9|nHz            |nanohertz");
		Q("15|15|1|20|6|200|200|x|x|x|x|0|0|0|0|                      1e12|pHz            |picohertz");
		Q("16|16|1|20|6|100|100|x|x|x|x|0|0|0|0|                      1e15|fHz            |femtohertz");
		Q("17|17|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                      1e18|aHz            |attohertz");
		Q("18|18|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                         1|               |cycle/second");

		// Each wavelength factor is the wavelength at 1 Hz, the speed of light 299792458 m/s
		// expressed in that length unit. Physically wavelength falls as frequency rises, so at 1
		// MHz it is 299792458 ÷ 1e6 = 299.79 m. These rows therefore do not scale with frequency
		// the way the hertz rows above do.
		Q("19|19|1|20|6|250|250|x|x|x|x|0|0|0|0|            2.99792458e-10|Em             |waveL. in exameters");
		Q("20|20|1|20|6|330|330|x|x|x|x|0|0|0|0|             2.99792458e-7|Pm             |waveL. in petametres");
		Q("21|21|1|20|6|340|340|x|x|x|x|0|0|0|0|             2.99792458e-4|Tm             |waveL. in terametres");
		Q("22|22|1|20|6|260|260|x|x|x|x|0|0|0|0|               0.299792458|Gm             |waveL. in gigametres");
		Q("23|23|1|20|6|290|290|x|x|x|x|0|0|0|0|                299.792458|Mm             |waveL. in megametres");
		Q("24|24|1|20|6|280|280|x|x|x|x|0|0|0|0|                299792.458|km             |waveL. in kilometres");
		Q("25|25|1|20|6|270|270|x|x|x|x|0|0|0|0|                2997924.58|hm             |waveL. in hectometres");
		Q("26|26|1|20|6|240|240|x|x|x|x|0|0|0|0|                29979245.8|dam            |waveL. in dekametres");

		Q("27|27|1|20|6|300|300|x|x|x|x|0|0|0|0|                 299792458|m              |waveL. in metres");
		Q("28|28|1|20|6|230|230|x|x|x|x|0|0|0|0|                2997924580|dm             |waveL. in decimetres");
		Q("29|29|1|20|6|220|220|x|x|x|x|0|0|0|0|            2.99792458e+10|cm             |waveL. in centimetres");
		Q("30|30|1|20|6|320|320|x|x|x|x|0|0|0|0|            2.99792458e+11|mm             |waveL. in millimetres");
		Q("31|31|1|20|6|310|310|x|x|x|x|0|0|0|0|            2.99792458e+14|               |waveL. in micrometres");

		// The Compton rows hold very large factors, about 1.236e20 to 2.27e23, following the same
		// at-1 Hz pattern as the wavelength rows.
		Q("32|32|1|20|6| 10| 10|x|x|x|x|0|0|0|0|            1.23558979e+20|               |Electron Compton waveL.");
		Q("33|33|1|20|6| 30| 30|x|x|x|x|0|0|0|0|           2.268731533e+23|               |Proton Compton waveL.");
		Q("34|34|1|20|6| 20| 20|x|x|x|x|0|0|0|0|           2.271858745e+23|               |Neutron Compton waveL.");

		Q("</x805>");

		/// / $$$ Category 810 -- Shoe Woman
		Q("<x810>");
		// Single-row block for a CompareIds category, with factor 1 and a short name as its only
		// text.
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |ShoeW");
		Q("</x810>");

		/// / $$$ Category 811 -- Shoe Man
		Q("<x811>");
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |ShoeM");
		Q("</x811>");

		/// / $$$ Category 812 -- Clothing Woman
		Q("<x812>");
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |ClothingW");
		Q("</x812>");

		/// / $$$ Category 813 -- Clothing Man
		Q("<x813>");
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |ClothingM");
		Q("</x813>");

		/// / $$$ Category 814 -- Ring
		Q("<x814>");
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |Ring Size");
		Q("</x814>");

		/// / $$$ Category 970 -- Circle / Sphere
		Q("<x970>");
		// Circle rows use expressions in x, where x is the radius. Bounds are 1e-12 and 1e12, so
		// zero and negative radii fall outside. For example, x = 2 gives diameter 4 and
		// circumference 3.1415926536 × 2 × 2 = 12.566.
		Q(" 1| 1|1|20|6| 10| 10|x|x                   |x|x|1e-12|1e12|0|0|1| |Radius");
		Q(" 2| 2|1|20|6| 20| 20|x|2*x                 |x|x|1e-12|1e12|0|0|1| |Diameter");
		Q(" 3| 3|1|20|6| 30| 30|x|3.1415926536*2*x    |x|x|1e-12|1e12|0|0|1| |Circumference of Circle");
		// For x = 2, the area is 3.1415926536 × 4 = 12.566 and the sphere volume is 4/3 ×
		// 3.1415926536 × 8 = 33.51.
		Q(" 4| 4|1|20|6| 40| 40|x|3.1415926536*x^2    |x|x|1e-12|1e12|0|0|1| |Area of Circle");
		Q(" 5| 5|1|20|6| 50| 50|x|4/3*3.1415926536*x^3|x|x|1e-12|1e12|0|0|1| |Volume of Sphere");
		// For x = 2 the surface area is 4 × 3.1415926536 × 4 = 50.27. The second field and the
		// pair repeat those of the volume row.
		Q(" 6| 5|1|20|6| 50| 50|x|4*3.1415926536*x^2  |x|x|1e-12|1e12|0|0|1| |Surface area of Sphere");
		Q("</x970>");

		/// / $$$ Category 971 -- Relative Power units
		Q("<x971>");
		// Reference is the bel. For example, 1 B × 10 = 10 dB, and 1 B × 1.151277918 = 1.1513 Np.
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|B              |bel");
		Q(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                        10|dB             |decibel");
		Q(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|               1.151277918|Np             |neper");
		Q("</x971>");

		/// / $$$ Category 972 -- SI Prefixes
		Q("<x972>");
		// Reference is a bare value with no prefix. For example, 1000 × 1e-3 = 1 kilo, and 0.001 ×
		// 1e3 = 1 milli.
		Q(" 1| 1|1|20|6|140|140|x|x|x|x|0|0|0|0|                         1|               |none");
		Q(" 2| 2|1|20|6|190|190|x|x|x|x|0|0|0|0|                     1e-24|Y              |yotta");
		Q(" 3| 3|1|20|6|210|210|x|x|x|x|0|0|0|0|                     1e-21|Z              |zetta");
		Q(" 4| 4|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                     1e-18|E              |exa");
		Q(" 5| 5|1|20|6|150|150|x|x|x|x|0|0|0|0|                     1e-15|P              |peta");
		Q(" 6| 6|1|20|6|170|170|x|x|x|x|0|0|0|0|                     1e-12|T              |tera");
		Q(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                      1e-9|G              |giga");
		Q(" 8| 8|1|20|6|100|100|x|x|x|x|0|0|0|0|                      1e-6|M              |mega");
		Q(" 9| 9|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                      1e-3|k              |kilo");
		Q("10|10|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                      1e-2|h              |hecto");
		Q("11|11|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                      1e-1|da             |deka");
		Q("12|12|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                        10|d              |deci");
		Q("13|13|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                       1e2|c              |centi");
		Q("14|14|1|20|6|120|120|x|x|x|x|0|0|0|0|                       1e3|m              |milli");
		Q("15|15|1|20|6|110|110|x|x|x|x|0|0|0|0|                       1e6|\u03bc         |micro");
		Q("16|16|1|20|6|130|130|x|x|x|x|0|0|0|0|                       1e9|n              |nano");
		Q("17|17|1|20|6|160|160|x|x|x|x|0|0|0|0|                      1e12|p              |pico");
		Q("18|18|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                      1e15|f              |femto");
		Q("19|19|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                      1e18|a              |atto");
		Q("20|20|1|20|6|200|200|x|x|x|x|0|0|0|0|                      1e21|z              |zepto");
		Q("21|21|1|20|6|180|180|x|x|x|x|0|0|0|0|                      1e24|y              |yocto");
		Q("</x972>");

		/// / $$$ Category 973
		Q("<x973>");
		// Reference is the twip. For example, 1 inch ÷ 0.000694444444444 = 1440 twip, and 1440 ×
		// 0.05 = 72 PostScript points.
		Q(" 1| 1|1|20|6|150|150|x|x|x|x|0|0|0|0|                         1|               |twip");
		Q(" 2| 2|1|20|6| 90| 90|x|x|x|x|0|0|0|0|        1.7638888888889e-5|m              |meter");
		Q(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|        1.7638888888889e-3|cm             |centimeter");
		Q(" 4| 4|1|20|6|100|100|x|x|x|x|0|0|0|0|        1.7638888888889e-2|mm             |millimeter");
		Q(" 5| 5|1|20|6| 20| 20|x|x|x|x|0|0|0|0|         0.008333333333333|               |character\u2039X\u203a");
		Q(" 6| 6|1|20|6| 30| 30|x|x|x|x|0|0|0|0|         0.004166666666667|               |character\u2039Y\u203a");
		Q(" 7| 7|1|20|6|110|110|x|x|x|x|0|0|0|0|         0.066666666666667|               |pixel\u2039X\u203a");
		Q(" 8| 8|1|20|6|120|120|x|x|x|x|0|0|0|0|         0.066666666666667|               |pixel\u2039Y\u203a");
		Q(" 9| 9|1|20|6| 80| 80|x|x|x|x|0|0|0|0|         0.000694444444444|in             |inch");
		Q("10|10|1|20|6| 50| 50|x|x|x|x|0|0|0|0|        0.0041666666666667|               |pica\u2039computer\u203a");
		Q("11|11|1|20|6|130|130|x|x|x|x|0|0|0|0|        4.1822917084896e-3|               |pica\u2039printer\u203a");
		Q("12|12|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                      0.05|               |PostScript point");
		Q("13|13|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                      0.05|               |point\u2039computer\u203a");
		Q("14|14|1|20|6|140|140|x|x|x|x|0|0|0|0|                 0.0501875|               |point\u2039printer\u203a");
		Q("15|15|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                  0.100375|               |en");
		Q("</x973>");

		/// / $$$ Category 974
		Q("<x974>");
		// Reference is the metric cup, and the milliliter row's 250 puts it at 250 mL. For
		// example, 1 cup‹us› ÷ 1.0566882 = 0.9464 metric cups = 236.6 mL.
		Q(" 1| 1|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                         1|               |cup\u2039metric\u203a");
		Q(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                 1.0566882|               |cup\u2039us\u203a");
		Q(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|               405.7682707|               |dash");
		Q(" 4| 4|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                         1|               |demi");
		Q(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                        25|               |dessertspoon");
		Q(" 6| 6|1|20|6| 60| 60|x|x|x|x|0|0|0|0|              67.628045125|               |dram");
		Q(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|            4869.219248475|               |drop");
		Q(" 8| 8|1|20|6| 90| 90|x|x|x|x|0|0|0|0|              0.0660430125|               |gallon\u2039us\u203a");
		Q(" 9| 9|1|20|6| 80| 80|x|x|x|x|0|0|0|0|              0.0549923120|               |gallon\u2039uk\u203a");
		// The shot and pony rows carry about 8.4535, the same value as ounce‹us›, and jigger
		// carries 5.6357.
		Q("10|10|1|20|6|100|100|x|x|x|x|0|0|0|0|              5.6356704502|               |jigger");
		Q("11|11|1|20|6|110|110|x|x|x|x|0|0|0|0|                   0.00025|               |kiloliter");
		Q("12|12|1|20|6|120|120|x|x|x|x|0|0|0|0|                      0.25|               |liter");
		Q("13|13|1|20|6|130|130|x|x|x|x|0|0|0|0|                       250|               |milliliter");
		Q("14|14|1|20|6|150|150|x|x|x|x|0|0|0|0|                8.45350565|               |ounce\u2039us\u203a");
		Q("15|15|1|20|6|140|140|x|x|x|x|0|0|0|0|               8.798769925|               |ounce\u2039uk\u203a");
		Q("16|16|1|20|6|170|170|x|x|x|x|0|0|0|0|                 0.0283776|               |peck\u2039us\u203a");
		Q("17|17|1|20|6|160|160|x|x|x|x|0|0|0|0|                0.02749615|               |peck\u2039uk\u203a");
		Q("18|18|1|20|6|180|180|x|x|x|x|0|0|0|0|             811.536541425|               |pinch");
		Q("19|19|1|20|6|190|190|x|x|x|x|0|0|0|0|                 0.5283441|               |pint\u2039us\u203a");
		Q("20|20|1|20|6|200|200|x|x|x|x|0|0|0|0|              0.4399384965|               |pint\u2039uk\u203a");
		Q("21|21|1|20|6|210|210|x|x|x|x|0|0|0|0|                8.45350565|               |pony");
		Q("22|22|1|20|6|230|230|x|x|x|x|0|0|0|0|                0.26417205|               |quart\u2039us\u203a");
		Q("23|23|1|20|6|220|220|x|x|x|x|0|0|0|0|                0.21996925|               |quart\u2039uk\u203a");
		Q("24|24|1|20|6|240|240|x|x|x|x|0|0|0|0|              8.4535056755|               |shot");
		Q("25|25|1|20|6|260|260|x|x|x|x|0|0|0|0|               16.90701125|               |tablespoon\u2039us\u203a");
		Q("26|26|1|20|6|250|250|x|x|x|x|0|0|0|0|              17.597539875|               |tablespoon\u2039uk\u203a");
		Q("27|27|1|20|6|270|270|x|x|x|x|0|0|0|0|                   16.6665|               |tablespoon\u2039metric\u203a");
		Q("28|28|1|20|6|300|300|x|x|x|x|0|0|0|0|                 50.721035|               |teaspoon\u2039us\u203a");
		Q("29|29|1|20|6|290|290|x|x|x|x|0|0|0|0|             51.4412119675|               |teaspoon\u2039uk\u203a");
		Q("30|30|1|20|6|310|310|x|x|x|x|0|0|0|0|                        50|               |teaspoon\u2039metric\u203a");
		Q("31|31|1|20|6|280|280|x|x|x|x|0|0|0|0|                 1.3198155|               |teacup\u2039uk\u203a");
		Q("</x974>");

		/// / $$$ Category 975 -- Lumber volume
		Q("<x975>");
		// Reference is the cubic meter. For example, 1 m³ × 423.7760007 = 423.8 board feet, and 1
		// m³ × 0.2758958338 = 0.276 cord.
		Q(" 1| 1|1|20|6|140|140|x|x|x|x|0|0|0|0|                         1|m\u00b3        |cubic meter");
		Q(" 2| 2|1|20|6|120|120|x|x|x|x|0|0|0|0|               35.31466672|ft\u00b3       |cubic foot");
		Q(" 3| 3|1|20|6|130|130|x|x|x|x|0|0|0|0|               61023.74409|in\u00b3       |cubic inch");
		Q(" 4| 4|1|20|6| 80| 80|x|x|x|x|0|0|0|0|               423.7760007|               |board feet");
		Q(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|              0.4237760007|               |1000 board feet");
		Q(" 6| 6|1|20|6| 90| 90|x|x|x|x|0|0|0|0|              0.2758958338|               |cord");
		Q(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|               0.441433334|cord           |80 cubic ft");
		Q(" 8| 8|1|20|6|100|100|x|x|x|x|0|0|0|0|                2.20716667|               |cord feet");
		Q(" 9| 9|1|20|6|150|150|x|x|x|x|0|0|0|0|              0.3531466672|               |cunit");
		Q("10|10|1|20|6|160|160|x|x|x|x|0|0|0|0|               24.92800004|               |pallet");
		Q("11|11|1|20|6|110|110|x|x|x|x|0|0|0|0|               10.59440002|               |cross tie");
		Q("12|12|1|20|6|170|170|x|x|x|x|0|0|0|0|               6.726603185|               |switch tie");
		// The panel rows use 1000 ft² as their symbol and differ only by thickness in the name.
		// Halving the thickness doubles the factor, for example 1.695104003 for 1/4-inch against
		// 0.8475520013 for 1/2-inch.
		Q("13|13|1|20|6| 30| 30|x|x|x|x|0|0|0|0|               3.390208005|1000 ft\u00b2  |1/8-inch panels");
		Q("14|14|1|20|6| 20| 20|x|x|x|x|0|0|0|0|               1.695104003|1000 ft\u00b2  |1/4-inch panels");
		Q("15|15|1|20|6| 60| 60|x|x|x|x|0|0|0|0|               1.130069335|1000 ft\u00b2  |3/8-inch panels");
		Q("16|16|1|20|6| 10| 10|x|x|x|x|0|0|0|0|              0.8475520013|1000 ft\u00b2  |1/2-inch panels");
		Q("17|17|1|20|6| 50| 50|x|x|x|x|0|0|0|0|              0.5650346675|1000 ft\u00b2  |3/4-inch panels");
		Q("</x975>");

		/// / $$$ Category 976 -- TOEFL Comparison
		Q("<x976>");
		// Last CompareIds block: one row with factor 1.
		Q(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |TOEFL Score Comparison");
		Q("</x976>");

		///// Custom Category Forms
		/// / Category 1000 -- Historic lengths
		Q("<x1000>");
		// Rows in the user blocks carry u in field 8 where every built-in block carries x.
		// Reference is the metre. For example, 1 toise ÷ 0.5130731 = 1.949 m.
		Q(" 1| 1|1|20|6| 10| 10|u|x|x|x|0|0|0|0|              1|               |metre");
		Q(" 2| 2|1|20|6| 20| 20|u|x|x|x|0|0|0|0|      0.5130731|               |toise");
		Q(" 3| 3|1|20|6| 30| 30|u|x|x|x|0|0|0|0|         0.2915|               |palmo\u2039Florence\u203a");
		Q(" 4| 4|1|20|6| 40| 40|u|x|x|x|0|0|0|0|         0.2978|               |stopa");
		Q(" 5| 5|1|20|6| 50| 50|u|x|x|x|0|0|0|0|         0.2786|               |pie");
		Q("</x1000>");

		/// / $$$ Category 1001 -- Temperature Minus -1e9+ 1e9
		Q("<x1001>");
		// Same expressions as the built-in temperature block, with x as Kelvin, but with bounds of
		// -1e9 and 1e9 instead of limits near absolute zero. The symbol field is blank and the
		// unit text sits in the name.
		Q(" 1| 1|1|20|6| 40| 40|u|9/5*(x-273.15)+32       |x|x|-1e9|1e9|0|0|1| |\u00b0F");
		Q(" 2| 2|1|20|6| 50| 50|u|459.67+9/5*(x-273.15)+32|x|x|-1e9|1e9|0|0|1| |\u00b0R");
		Q(" 3| 3|1|20|6| 30| 30|u|x-273.15                |x|x|-1e9|1e9|0|0|1| |\u00b0C");
		Q(" 4| 4|1|20|6| 10| 10|u|x                       |x|x|-1e9|1e9|0|0|1| |K");
		Q(" 5| 5|1|20|6| 20| 20|u|(x-273.15)*4/5          |x|x|-1e9|1e9|0|0|1| |\u00b0r");
		Q("</x1001>");

		/// / $$$ Category 1002 -- My Formulas
		Q("<x1002>");
		// Expression rows in which the row with plain x serves as the known input. For example, x
		// = 100 through 9/5*x+32.0 gives 212.
		Q(" 1| 1|1|20|6| 10| 10|u|x                       |x|x|-1e9|1e9|0|0|1| |x <known>");
		Q(" 2| 2|1|20|6| 20| 20|u|9/5*x+32.0              |x|x|-1e9|1e9|0|0|1| |(9/5*x+32)");
		// The second field repeats the index, but the pair differs (20 30, 30 40 and so on),
		// unlike every built-in block. For x = 2, (x+1)^3 = 27 and x^4-x^3+x^2-x+1 = 16 - 8 + 4 -
		// 2 + 1 = 11.
		Q(" 3| 3|1|20|6| 20| 30|u|(x+1)^3                 |x|x|-1e9|1e9|0|0|1| |(x+1)^3");
		Q(" 4| 4|1|20|6| 30| 40|u|x^4-x^3+x^2-x+1         |x|x|-1e9|1e9|0|0|1| |(x^4-x^3+x^2-x+1)");
		// For x = 10, ln(x) + log(x) = 2.302585 + 1 = 3.302585, reading ln as natural and log as
		// base-10 as the name states.
		Q(" 5| 5|1|20|6| 40| 50|u|ln(x)+log(x)            |x|x|-1e9|1e9|0|0|1| |(Log(x)+Log10(x))");
		Q(" 6| 6|1|20|6| 50| 60|u|sin(x*180/pi)           |x|x|-1e9|1e9|0|0|1| |(sin(x*180/pi))");
		// Cubic in x with bounds -500 and 10000 instead of ±1e9. For x = 100: -4.20247e-6 +
		// 2.13043e-4 - 6.20064e-4 + 0.238534 = 0.23812.
		Q(" 7| 7|1|20|6| 40| 70|u|-4.20247E-12*x^3+2.13043E-8*x^2-6.20064e-6*x+0.238534 |x|x|-500|10000|0|0|1| |(Cp of Air [\u00b0F])");
		Q("</x1002>");

		// $$$ User category
		Q("<uUNITS>");
		// The first two fields are 101 instead of a row index, the value of DefaultRow and of the
		// length category. The factor 1.0 and the name meter match the reference row of block 101.
		Q("101|101|1|20|6|100|100|x|x|x|x|0|0|0|0|                    1.0 |               |meter");
		Q("</uUNITS>");

	}

}
