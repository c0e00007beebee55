<?xml version="1.0" encoding="UTF-8"?>
<tileset version="1.2" tiledversion="1.2.0" name="tiles" tilewidth="64" tileheight="64" tilecount="256" columns="16">
 <image source="tiles.png" width="1024" height="1024"/>
 <tile id="0">
  <properties>
   <property name="Type" value="1"/>
  </properties>
 </tile>
 <tile id="1">
  <properties>
   <property name="Type" value="2"/>
  </properties>
 </tile>
 <tile id="2">
  <properties>
   <property name="Type" value="3"/>
  </properties>
 </tile>
 <tile id="3">
  <properties>
   <property name="Type" value="4"/>
  </properties>
 </tile>
 <tile id="4">
  <properties>
   <property name="Type" value="5"/>
  </properties>
 </tile>
 <tile id="5">
  <properties>
   <property name="Type" value="6"/>
  </properties>
 </tile>
 <tile id="6">
  <properties>
   <property name="Type" value="7"/>
  </properties>
 </tile>
 <tile id="7">
  <properties>
   <property name="Type" value="8"/>
  </properties>
 </tile>
 <tile id="8">
  <properties>
   <property name="Type" value="9"/>
  </properties>
 </tile>
 <tile id="16">
  <properties>
   <property name="Type" value="1"/>
   <property name="Player" value="0"/>
  </properties>
 </tile>
 <tile id="17">
  <properties>
   <property name="Type" value="1"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="18">
  <properties>
   <property name="Type" value="1"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="19">
  <properties>
   <property name="Type" value="1"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="20">
  <properties>
   <property name="Type" value="1"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="21">
  <properties>
   <property name="Type" value="2"/>
   <property name="Player" value="0"/>
  </properties>
 </tile>
 <tile id="22">
  <properties>
   <property name="Type" value="2"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="23">
  <properties>
   <property name="Type" value="2"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="24">
  <properties>
   <property name="Type" value="2"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="25">
  <properties>
   <property name="Type" value="2"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="26">
  <properties>
   <property name="Type" value="3"/>
   <property name="Player" value="0"/>
  </properties>
 </tile>
 <tile id="27">
  <properties>
   <property name="Type" value="3"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="28">
  <properties>
   <property name="Type" value="3"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="29">
  <properties>
   <property name="Type" value="3"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="30">
  <properties>
   <property name="Type" value="3"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="31">
  <properties>
   <property name="Type" value="4"/>
   <property name="Player" value="0"/>
  </properties>
 </tile>
 <tile id="32">
  <properties>
   <property name="Type" value="4"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="33">
  <properties>
   <property name="Type" value="4"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="34">
  <properties>
   <property name="Type" value="4"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="35">
  <properties>
   <property name="Type" value="4"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="36">
  <properties>
   <property name="Type" value="5"/>
   <property name="Player" value="0"/>
  </properties>
 </tile>
 <tile id="37">
  <properties>
   <property name="Type" value="5"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="38">
  <properties>
   <property name="Type" value="5"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="39">
  <properties>
   <property name="Type" value="5"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="40">
  <properties>
   <property name="Type" value="5"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="41">
  <properties>
   <property name="Type" value="6"/>
   <property name="Player" value="0"/>
  </properties>
 </tile>
 <tile id="42">
  <properties>
   <property name="Type" value="6"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="43">
  <properties>
   <property name="Type" value="6"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="44">
  <properties>
   <property name="Type" value="6"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="45">
  <properties>
   <property name="Type" value="6"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="46">
  <properties>
   <property name="Type" value="7"/>
   <property name="Player" value="0"/>
  </properties>
 </tile>
 <tile id="47">
  <properties>
   <property name="Type" value="7"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="48">
  <properties>
   <property name="Type" value="7"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="49">
  <properties>
   <property name="Type" value="7"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="50">
  <properties>
   <property name="Type" value="7"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="51">
  <properties>
   <property name="Type" value="8"/>
   <property name="Player" value="0"/>
  </properties>
 </tile>
 <tile id="52">
  <properties>
   <property name="Type" value="8"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="53">
  <properties>
   <property name="Type" value="8"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="54">
  <properties>
   <property name="Type" value="8"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="55">
  <properties>
   <property name="Type" value="8"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="64">
  <properties>
   <property name="Type" value="1"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="65">
  <properties>
   <property name="Type" value="1"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="66">
  <properties>
   <property name="Type" value="1"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="67">
  <properties>
   <property name="Type" value="1"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="68">
  <properties>
   <property name="Type" value="2"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="69">
  <properties>
   <property name="Type" value="2"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="70">
  <properties>
   <property name="Type" value="2"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="71">
  <properties>
   <property name="Type" value="2"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="72">
  <properties>
   <property name="Type" value="3"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="73">
  <properties>
   <property name="Type" value="3"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="74">
  <properties>
   <property name="Type" value="3"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="75">
  <properties>
   <property name="Type" value="3"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="76">
  <properties>
   <property name="Type" value="4"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="77">
  <properties>
   <property name="Type" value="4"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="78">
  <properties>
   <property name="Type" value="4"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="79">
  <properties>
   <property name="Type" value="4"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="80">
  <properties>
   <property name="Type" value="5"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="81">
  <properties>
   <property name="Type" value="5"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="82">
  <properties>
   <property name="Type" value="5"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="83">
  <properties>
   <property name="Type" value="5"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="84">
  <properties>
   <property name="Type" value="6"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="85">
  <properties>
   <property name="Type" value="6"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="86">
  <properties>
   <property name="Type" value="6"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="87">
  <properties>
   <property name="Type" value="6"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="88">
  <properties>
   <property name="Type" value="7"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="89">
  <properties>
   <property name="Type" value="7"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="90">
  <properties>
   <property name="Type" value="7"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="91">
  <properties>
   <property name="Type" value="7"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="92">
  <properties>
   <property name="Type" value="8"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="93">
  <properties>
   <property name="Type" value="8"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="94">
  <properties>
   <property name="Type" value="8"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="95">
  <properties>
   <property name="Type" value="8"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="96">
  <properties>
   <property name="Type" value="9"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="97">
  <properties>
   <property name="Type" value="9"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="98">
  <properties>
   <property name="Type" value="9"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="99">
  <properties>
   <property name="Type" value="9"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="100">
  <properties>
   <property name="Type" value="10"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="101">
  <properties>
   <property name="Type" value="10"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="102">
  <properties>
   <property name="Type" value="10"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="103">
  <properties>
   <property name="Type" value="10"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="104">
  <properties>
   <property name="Type" value="11"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="105">
  <properties>
   <property name="Type" value="11"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="106">
  <properties>
   <property name="Type" value="11"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="107">
  <properties>
   <property name="Type" value="11"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="108">
  <properties>
   <property name="Type" value="12"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="109">
  <properties>
   <property name="Type" value="12"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="110">
  <properties>
   <property name="Type" value="12"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="111">
  <properties>
   <property name="Type" value="12"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="112">
  <properties>
   <property name="Type" value="13"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="113">
  <properties>
   <property name="Type" value="13"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="114">
  <properties>
   <property name="Type" value="13"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="115">
  <properties>
   <property name="Type" value="13"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="116">
  <properties>
   <property name="Type" value="20"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="117">
  <properties>
   <property name="Type" value="20"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="118">
  <properties>
   <property name="Type" value="20"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="119">
  <properties>
   <property name="Type" value="20"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="120">
  <properties>
   <property name="Type" value="21"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="121">
  <properties>
   <property name="Type" value="21"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="122">
  <properties>
   <property name="Type" value="21"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="123">
  <properties>
   <property name="Type" value="21"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="124">
  <properties>
   <property name="Type" value="22"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="125">
  <properties>
   <property name="Type" value="22"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="126">
  <properties>
   <property name="Type" value="22"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="127">
  <properties>
   <property name="Type" value="22"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="128">
  <properties>
   <property name="Type" value="23"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="129">
  <properties>
   <property name="Type" value="23"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="130">
  <properties>
   <property name="Type" value="23"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="131">
  <properties>
   <property name="Type" value="23"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="132">
  <properties>
   <property name="Type" value="24"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="133">
  <properties>
   <property name="Type" value="24"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="134">
  <properties>
   <property name="Type" value="24"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="135">
  <properties>
   <property name="Type" value="24"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="136">
  <properties>
   <property name="Type" value="25"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="137">
  <properties>
   <property name="Type" value="25"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="138">
  <properties>
   <property name="Type" value="25"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="139">
  <properties>
   <property name="Type" value="25"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
 <tile id="140">
  <properties>
   <property name="Type" value="29"/>
   <property name="Player" value="1"/>
  </properties>
 </tile>
 <tile id="141">
  <properties>
   <property name="Type" value="29"/>
   <property name="Player" value="2"/>
  </properties>
 </tile>
 <tile id="142">
  <properties>
   <property name="Type" value="29"/>
   <property name="Player" value="3"/>
  </properties>
 </tile>
 <tile id="143">
  <properties>
   <property name="Type" value="29"/>
   <property name="Player" value="4"/>
  </properties>
 </tile>
</tileset>
