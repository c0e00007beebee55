/*
 * Models one battlefield unit: its owner, stats, ammunition, fuel, health and an optional carried
 * passenger, plus the small state machine that animates it. A move call loads a path of {row, col}
 * squares, and update then steps the pixel position toward each 64-pixel square in turn through
 * changeDirection, settling to IDLE at the end. fire and defend put the unit in FIRING and
 * schedule a libGDX Timer task two seconds later that stops the sound and leaves that state.
 * getFired marks the target side with timed hit effects. idle, stop, fire and move also set how
 * much movement remains for the turn.
 */
package com.belbevik.duty_wars.world.units;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Timer;
import com.belbevik.duty_wars.DWGame;
import com.belbevik.duty_wars.world.GameObject;
import com.belbevik.duty_wars.world.Player;

import java.util.ArrayList;

public abstract class Unit extends GameObject {

	public enum Kind {
		MAN, VEHICLE, PLANE, BOAT	
	}
	/**
	 * Type codes, used by getFired's switch and, minus one, as the column index into the damage
	 * tables below; for example BAZOOKA_DMG[TANK - 1] is 55 and INFANTRY_DMG[AIRCRAFT - 1] is 0.
	 */
	public static final int INFANTRY    = 1, BAZOOKA   = 2, JEEP  = 3, TRUCK = 4,
							TANK 		= 5, AIRCRAFT  = 6,
							BATTLESHIP  = 7, LANDER    = 8,  ARTILLERY = 9, 
							HALFTRACK   = 10,TRANSPORTER = 11 , DESTROYER = 12, 
							BOMBER		= 13, SIDECAR= 14, KATIOUCHA = 15, 
							CHIHA       = 16,MUSTANG = 17;
	public static final int INFANTRY_PRICE    = 1000   , BAZOOKA_PRICE   = 3000   , JEEP_PRICE  = 4000 , TRUCK_PRICE = 5000 ,
							TANK_PRICE 		  = 7000   , AIRCRAFT_PRICE  = 20000  ,
							BATTLESHIP_PRICE  = 28000  , LANDER_PRICE    = 12000,  ARTILLERY_PRICE = 6000 , 
							HALFTRACK_PRICE   = 6000   ,TRANSPORTER_PRICE = 14000 , DESTROYER_PRICE = 18000 , 
							BOMBER_PRICE	  = 22000   , SIDECAR_PRICE= 3000       , KATIOUCHA_PRICE = 8000 , 
							CHIHA_PRICE       = 9000    ,MUSTANG_PRICE = 21000     ;
	public static final int LANDER_ARTILLERY=29,LANDER_BAZOOKA=22,LANDER_HALFTRACK=20,LANDER_INFANTRY=21,LANDER_JEEP = 23,
				LANDER_TANK=25, LANDER_TRUCK=24;
	/**
	 * Values for firedType; 0 means no hit effect is showing.
	 */
	public static final int FIRED_BOMB=1,FIRED_BULLET=2;	
	
	// Damage dealt by the attacker type (comment) to each target, indexed by target type - 1
	public static final int[] INFANTRY_DMG      = new int[] /*1*/   {55, 45, 12, 14, 5,   0, 2,  6,  15,  15, 0, 4,  0, 12, 15, 5, 0},
								BAZOOKA_DMG     = new int[] /*2*/   {65, 55, 85, 75, 55, 0, 15, 25, 70,  80, 0, 20, 0, 85, 70, 55, 0},
								JEEP_DMG        = new int[] /*3*/   {70, 65, 35, 45, 10, 0, 4,  8,  20,  20, 0, 6,  0, 35, 20, 10, 0},
								TRUCK_DMG       = new int[] /*4*/   {0,  0,  0,  0,  0,  0, 0,  0,  0,   0,  0, 0,  0, 0, 0,  0,  0},
								TANK_DMG        = new int[] /*5*/   {75, 70, 80, 75, 55, 0, 20, 30, 70,  70, 0, 25, 0, 80, 70, 55, 0},
								AIRCRAFT_DMG    = new int[] /*6*/   {90, 85, 80, 75, 70, 55,40, 50, 75,  75, 80,45, 90,80, 75, 70, 55},
								BATTLESHIP_DMG  = new int[] /*7*/   {90, 90, 85, 80, 75, 0, 50,70, 80,  80, 0, 60, 0, 85, 80, 75, 0},
								LANDER_DMG 		= new int[] /*8*/   {0,  0,  0,  0,  0,  0, 0,  0,  0,   0,  0,  0, 0,  0, 0,  0, 0}, 
							   ARTILLERY_DMG   = new int[] /*9*/   {90, 85, 80, 75, 70, 0, 40, 55, 75,  75, 0,  50, 0, 80, 75, 70, 0},
					           HALFTRACK_DMG   = new int[] /*10*/  {0,  0,  0,  0,  0,  80, 0 ,0,  0,   0,  70, 0,  60, 0, 0,  0,  80},
					           TRANSPORTER_DMG = new int[] /*11*/  {0,  0,  0,  0,  0,  0, 0,  0,  0,   0,  0,  0, 0,  0, 0,  0, 0},
					           DESTROYER_DMG   = new int[] /*12*/  {0,  0,  0,  0,  0,  90, 0,  0,  0,   0,  80, 0, 70, 0, 0,  0,  90},
					           BOMBER_DMG      = new int[] /*13*/ {105,95, 90, 85, 80, 0,  50, 60, 80,  85, 0,  55, 0, 90, 80, 80, 0},
					           SIDECAR_DMG     = new int[] /*14*/  {70, 65, 35, 45, 10, 0, 4,  8,  20,  20, 0,  6, 0, 35, 20, 10, 0},
					           KATIOUCHA_DMG   = new int[] /*15*/  {90, 85, 80, 75, 70, 0, 40, 55, 75,  75, 0,  50, 0, 80, 75, 70, 0},
					           CHIHA_DMG		= new int[] /*16*/ {80, 75, 85, 80, 60, 0,  25, 35, 75,  75, 0,  30, 0, 85, 75, 55, 0},
					           MUSTANG_DMG     = new int[] /*17*/ {90, 85, 80, 75, 70, 55, 40, 50, 75,  75, 80,  45, 90,80, 75, 70, 55};

    public enum Direction {
        NORTH, EAST, SOUTH, WEST
    }
    
    /**
     * STOP is the constructor's state and follows fire and stop; IDLE follows a finished path,
     * defend and idle; only MOVING and FIRING do work in update.
     */
    public enum UnitState {
    	IDLE, MOVING, FIRING, STOP
    }
    
    private Player owner;
    protected UnitState state;
    protected Direction direction;
    /**
     * Squares still movable this turn; move subtracts the path length, idle refills it from
     * moveScope, and fire and stop zero it.
     */
    protected int moveAmount;
    protected int moveScope;
    /**
     * Pixels per update step while MOVING; a step ends only when the position equals the target
     * exactly, so this must divide the 64-pixel square size, as 4 and 8 do.
     */
    protected int speed;
    protected int type;
    protected int attackScopeMax;
    protected int attackScopeMin;
    protected int ammo_max;
    protected int ammo;
    protected int gasoline_max;
    protected int gasoline;
    protected int defence;
    protected int price;    
    /**
     * getDamageTab returns this array itself, so callers share it.
     */
    protected int[] damageTab=new int[10];
    protected int life;
    protected int maxLife;
    protected Unit passenger;
    public Kind kind;
    protected Sound fireSound;
    /**
     * Handle from play, needed to stop that specific playback later.
     */
    private long fireSound_id;
    protected Sound firedSound;
	private long firedSound_id;
	protected Sound moveSound;
	private long moveSound_id;
	/**
	 * Set by getFired for two seconds while the hit effect plays; firedType says which effect.
	 */
	public boolean fired=false;
	public int firedType=0;
    
	/**
	 * Current path as {row, col} squares; moveDone indexes the square being approached and
	 * moveToDo is the path length.
	 */
	private ArrayList<int[]> move = new ArrayList<int[]>();
	/**
	 * Pixel target of the current step; fire and defend reset it to 0 after aiming.
	 */
	private float moveDestX = 0, moveDestY = 0;
	private int moveToDo = 0;
	private int moveDone = 0;

    protected float fireDeltaTime = 0;
    protected float firedDeltaTime = 0;
    /**
     * Last horizontal facing, kept by changeDirection even after the unit turns north or south.
     */
    protected Direction previousDirection;
    
    public Unit(Player owner, float x, float y){
    	super(x, y);
    	this.owner = owner;
    	this.state = UnitState.STOP;
    	// Units placed on the left half, the exact middle included, face east; the rest face west.
    	if(x<=DWGame.game_width/2.0f){
    		this.direction=Direction.EAST;
    	}else{
    		this.direction=Direction.WEST;
    	}
    	// Non-human owners cover twice the distance per update.
    	if(owner.isHuman())
    	  this.speed= 4;
    	else
    	  this.speed= 8;
    }
    
    public void update(float delta){
    	// Hit-effect time accumulates whatever the state is.
    	if(fired){
    	  firedDeltaTime+=delta;	
    	}
    	switch(this.state){
			case MOVING:
                // Arrival is tested by exact equality, so each step must land on the target.
                if(posX==moveDestX && posY== moveDestY){
                	moveDone++;
                	if(this.moveDone< this.moveToDo){    
                		// Example: path {{1,2},{1,3}} first targets (128,64); on arrival moveDone
                		// becomes 1 and the target becomes (192,64); on that arrival moveDone
                		// equals 2 and the path ends.
                		int[] nextSquare = this.move.get(moveDone);
                		changeDirection(nextSquare[1]*64, nextSquare[0]*64);
                	}else{
                		moveSound.stop(moveSound_id);
                		// A carried passenger is repositioned only when the whole path ends, not
                		// after each step.
                		if (passenger != null){
                			passenger.posX = this.posX;
                			passenger.posY = this.posY;
                			}
                		if(moveAmount == 0){
                			this.state = UnitState.IDLE;}
                		else{
                  		  this.state = UnitState.IDLE;	
                		}
                	}
                }else{
                   // NORTH increases posY, so y grows upward here.
                   switch(this.direction){
	                   case EAST:
		                  this.posX += this.speed;
		                  break;
	                   case NORTH:
		                  this.posY += this.speed;		
		                  break;
	                   case SOUTH:
		                  this.posY -= this.speed;		
		                  break;
	                   case WEST:
		                  this.posX -= this.speed;
		                  break;		
                   }
                }
                break;
			case FIRING:
				// fireDeltaTime advances only while FIRING; fire and defend reset it to 0.
				fireDeltaTime+=delta;			    		    	
			break;
			case IDLE:
				break;
			case STOP:
				break;
			default:
				break;
		}
    }
    
    public void idle(){
    	state = UnitState.IDLE;
    	// Restores the full movement allowance; defend's timer calls this, so a defender ends with
    	// its allowance refilled.
    	this.moveAmount = moveScope;
    }
    
    /**
     * Aims at square (row, col) through changeDirection, then clears the step target; with
     * moveAmount zeroed the unit cannot move again until idle. Two seconds later a timer stops the
     * sound and sets STOP.
     */
    public void fire(int row,int col){
    	
    	changeDirection(col*64, row*64);
    	
    	this.moveDestX = 0;
		this.moveDestY = 0;
		this.fireDeltaTime = 0;
		this.state = UnitState.FIRING;
    	this.ammo--;
    	this.moveAmount=0;
    	
    	Timer.Task fireTask = new Timer.Task(){
    		@Override
    		public void run(){
    			fireSound.stop(fireSound_id);
    			state = UnitState.STOP;
    			this.cancel();
    		}
    	};
    	fireSound_id=fireSound.play();
    	Timer.schedule(fireTask,2.0f);
    }
    
    /**
     * Called on the target with its attacker u: after 0.5 s the attacker's hit sound plays and
     * firedType is chosen from u's type; after 2 s the sound stops and both flags clear. Types
     * without a case, such as TRUCK or LANDER, leave firedType as it was.
     */
    public void getFired(final Unit u){
    	fired = true;   	 
    	
    	Timer.Task startFiredTask=new Timer.Task(){
    		public void run(){    			
				firedSound_id=u.firedSound.play();
    			switch(u.getType()){
    			  case Unit.BAZOOKA:
    			      firedType=Unit.FIRED_BOMB;
    			  break;
    			  case Unit.INFANTRY:
    				  firedType=Unit.FIRED_BULLET;
    			  break;
    			  case Unit.JEEP:
    				  firedType=Unit.FIRED_BULLET;
    			  break;
    			  case Unit.TANK:
    				  firedType=Unit.FIRED_BOMB;  
    			  break;
    			  case Unit.BATTLESHIP:
    				  firedType=Unit.FIRED_BOMB;  
    			  break;
    			  case Unit.AIRCRAFT:
    				  firedType=Unit.FIRED_BOMB;
    			  break;
    			  case Unit.ARTILLERY:
    				  firedType=Unit.FIRED_BOMB;
    			  break;
    			  case Unit.HALFTRACK:
    				  firedType=Unit.FIRED_BULLET;
    			  break;
    			  case Unit.DESTROYER:
    				  firedType=Unit.FIRED_BULLET;
    			  break;
    			  case Unit.BOMBER:
    				  firedType=Unit.FIRED_BOMB;
    			  break;
    			  case Unit.SIDECAR:
    				  firedType=Unit.FIRED_BULLET;
    			  break;
    			  case Unit.KATIOUCHA:
    				  firedType=Unit.FIRED_BOMB;
    			  break;
    			  // CHIHA has no break and runs into the MUSTANG case, which assigns the same
    			  // FIRED_BOMB.
    			  case Unit.CHIHA:
    				  firedType=Unit.FIRED_BOMB;
    			  case Unit.MUSTANG:
    				  firedType=Unit.FIRED_BOMB;
    			  break;
    			}
    		}
    	};
    	
    	Timer.Task stopFiredTask =new Timer.Task(){
    		public void run(){
    			u.firedSound.stop(firedSound_id);
    			fired = false;
    			firedType=0;
    			this.cancel();
    		}    		
    	};
    	
		// Restarts the hit-effect clock that update advances while fired is true.
		firedDeltaTime=0;
    	Timer.schedule( startFiredTask, 0.5f);
    	Timer.schedule( stopFiredTask, 2.0f);
    }
    
	/**
	 * Counter-attack form of fire: same aiming, ammo cost and two-second sound, but moveAmount is
	 * not zeroed here and the timer ends in idle(), which refills it from moveScope.
	 */
	public void defend(int row,int col) {
		
		changeDirection(col*64, row*64);
    	
    	this.moveDestX = 0;
		this.moveDestY = 0;
		this.fireDeltaTime = 0;
		this.state = UnitState.FIRING;
    	this.ammo--;
    	
    	Timer.Task defendTask = new Timer.Task(){
    		@Override
    		public void run(){
    			fireSound.stop(fireSound_id);
    			idle();
    			this.cancel();
    		}
    	};
    	fireSound_id=fireSound.play();
    	Timer.schedule(defendTask,2.0f);
		
		
	}

    
    public void stop(){
    	state = UnitState.STOP;
    	moveAmount=0;
    }
    
    public boolean isIdle(){
        if(state == UnitState.IDLE){
           return true;   
        }
    return false;
    }
    
    public int getType(){
    	return type;
    }
    
    /**
     * Squares are {row, col}, and the list must be non-empty since get(0) throws otherwise. Fuel
     * and moveAmount drop by one per square up front; a 3-square path from 6 moves leaves 3. The
     * list is kept by reference and read as each step finishes.
     */
    public void move(ArrayList<int[]> move){
    	moveSound_id=moveSound.play();
    	this.moveToDo=move.size();
    	this.moveDone=0;
    	this.gasoline-=move.size();
    	this.moveAmount-=move.size();
    	this.state=UnitState.MOVING;
    	this.move=move;
    	int[] firstMove = move.get(0);
    	changeDirection(firstMove[1]*64, firstMove[0]*64);
    }
    
    /**
     * The horizontal difference wins over the vertical one, so a diagonal target is approached
     * along x first; when the target equals the position the direction is left unchanged. Example:
     * at (128,64) aiming at (128,0) gives SOUTH.
     */
    public void changeDirection(float destX, float destY){
    	this.moveDestX=destX;
    	this.moveDestY=destY;
    	if(this.direction==Direction.EAST || this.direction==Direction.WEST){
    		this.previousDirection=this.direction;
    	}
        if (destX>this.posX){   
		this.direction=Direction.EAST;
        }else if(destX<this.posX){
        this.direction=Direction.WEST;
        }else if(destY>this.posY){
        this.direction=Direction.NORTH;	
        }else if(destY<this.posY){
        this.direction=Direction.SOUTH;	
        }
    }
    
    public int getLife(){
    	return life;
    }
    
    public Player getOwner(){
    	return owner;
    }
    
    public int getMoveAmount(){
    	return this.moveAmount;
    }
    
    public int getMoveScope(){
		return moveScope;
    }
    
    public int getAttackScopeMax(){
		return attackScopeMax;
    }
    
    public int getAttackScopeMin() {
		return attackScopeMin;
    }
    
    public int getAmmo(){
		return ammo;	
    }
    
    public int getAmmoMax(){
		return ammo_max;	
    }
    
    public int getGasoline(){
		return gasoline;
	}
    
    public int getGasolineMax(){
		return gasoline_max;
	}
    
    /**
     * Refills ammunition and fuel only; life is untouched.
     */
    public void reload(){
    	this.ammo=this.ammo_max;
    	this.gasoline=this.gasoline_max;	
    }
    
	public abstract TextureAtlas.AtlasRegion getTexture();

	public int[] getDamageTab(){
     return this.damageTab;
	}
	
	/**
	 * Planes get 0 defence whatever value is passed.
	 */
	public void setDefence(int def) {
		if (this.kind == Kind.PLANE)
		   this.defence=0;
		else	
		   this.defence=def;
	}

	public boolean isMoving() {
		if(this.state == UnitState.MOVING)
			return true;
		return false;
	}
	
	public boolean isFiring(){
	    if(this.state==UnitState.FIRING)
	    	return true;	
		return false;
	}

	public int getDefence() {
		return defence;
	}
	
	/**
	 * Clamped at 0, so a lethal hit reads as exactly 0 life.
	 */
	public void hurt(int amount){
		this.life=this.life-amount;
		if(this.life<0)
			this.life=0;
	}
	
	/**
	 * Clamped at maxLife, so overhealing is discarded.
	 */
	public void heal(int amount){
		this.life=this.life+amount;
		if(this.life>this.maxLife)
		    this.life=this.maxLife;	
	}
	
	/**
	 * Holds one passenger; a call while occupied is ignored.
	 */
	public void addPassenger(Unit u){
		if (this.passenger==null)
			this.passenger=u;
	}
	
	/**
	 * Also puts this carrier in STOP with no movement left.
	 */
	public void removePassenger(){
		this.passenger = null;
		this.stop();
	}
	
	public Unit getPassenger(){
		return passenger;
	}

	/**
	 * The base class returns 0 for every unit.
	 */
	public int getName() {
		return 0;
	}

	public int getPrice() {
		return price;
	}

	/**
	 * A maximum range of 0 or 1 counts as direct.
	 */
	public boolean isDirectUnit(){
		if (this.attackScopeMax==1||this.attackScopeMax==0)
			return true;	
		return false;
	}
	
	public abstract void render(float delta, SpriteBatch batch);
	
	/**
	 * Writes only the owner order and type, e.g. "1#5" for a tank of the player with order 1;
	 * life, ammo and fuel are not included.
	 */
	public String save(){
		return (this.owner.getOrder()+"#"+this.type);
	}

	public void setLife(int life) {
		this.life=life;	
	}

	public void setAmmo(int ammo) {
		this.ammo=ammo;	
	}

	public void setGas(int gas) {
		this.gasoline=gas;	
	}
}
